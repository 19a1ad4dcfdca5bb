/*
 * Wraps a Dialog built from one layout that has title, amount, message and tip texts and OK and
 * Cancel buttons. The setters adjust texts, and show fills the title and formatted amount, then
 * displays the dialog. Any button press, including the close button, dismisses it, and OK and
 * Cancel also call the OnConfirmListener first.
 */
package com.symelix.app.slb.common.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.symelix.app.slb.R;
import com.symelix.app.slb.libs.util.FormatUtil;

/**
 * 确认对话框
 *
 */
public class ConfirmDialog implements View.OnClickListener {
    private Dialog dialog;
    private TextView titleText;
    private TextView amountText;
    private TextView messageText;
    private TextView tipText;
    private Button okButton;
    private Button cancelButton;

    private OnConfirmListener listener;

    /**
     * 构造方法
     */
    public ConfirmDialog(Context context) {
        dialog = new Dialog(context, R.style.TransparentBgDialog);
        LayoutInflater inflater = LayoutInflater.from(context);
        View content = inflater.inflate(R.layout.dialog_confirm_2, null);
        dialog.addContentView(content, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        titleText = (TextView) content.findViewById(R.id.confirm_title);
        amountText = (TextView) content.findViewById(R.id.confirm_amount);
        messageText = (TextView) content.findViewById(R.id.confirm_message);
        okButton = (Button) content.findViewById(R.id.dialog_btn_ok);
        cancelButton = (Button) content.findViewById(R.id.dialog_btn_cancel);
        tipText = (TextView) content.findViewById(R.id.confirm_tip);
        content.findViewById(R.id.confirm_closeBtn).setOnClickListener(this);
        okButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        dialog.setContentView(content);
        // With both cancel flags off, back presses and outside touches leave the dialog open, so
        // within this class only a button click dismisses it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
    }

    /**
     * 设置监听器
     */
    public void setListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    /**
     * 设置确认信息
     */
    public void setMessage(String message) {
        // This guards against a layout without confirm_message; unlike show, the setters never
        // display the dialog.
        if (messageText != null) {
            messageText.setText(message);
        }
    }

    /**
     * 设置确认标题上面小字体
     */
    public void setTip(String string) {
        // The tip is made visible whenever one is set, and nothing here hides it again, so a
        // reused dialog keeps showing its last tip.
        if (tipText != null) {
            tipText.setVisibility(View.VISIBLE);
            tipText.setText(string);
        }


    }

    /**
     * 确定按钮文本
     */
    public void setOkText(String okText) {
        if (okButton != null) {
            okButton.setText(okText);
        }
    }

    /**
     * 取消按钮文本
     */
    public void setCancelText(String cancelText) {
        if (cancelButton != null) {
            cancelButton.setText(cancelText);
        }
    }

    /**
     * 展示对话框
     */
    public void show(String title, String amount) {
        // Unlike the setters, show uses titleText and amountText without null checks, and it
        // passes the amount string through FormatUtil.formatIntegerAmount before display.
        titleText.setText(title);
        amountText.setText(FormatUtil.formatIntegerAmount(amount));
        dialog.show();
    }

    /**
     * 设置标题字体颜色
     */
    public void setTitleColor(int colorId) {
        if (titleText != null) {
            // setTextColor reads the int as an ARGB colour value, so callers pass a resolved
            // colour, not a resource id.
            titleText.setTextColor(colorId);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_btn_ok:
                // setListener must have run before OK or Cancel is pressed, because listener is
                // called here without a null check.
                listener.onSureListener();
                break;
            case R.id.dialog_btn_cancel:
                listener.onCanleListner();
                break;
            // The close button lands here, so it dismisses the dialog without calling the
            // listener.
            default:
                break;
        }
        dialog.dismiss();
    }

}
