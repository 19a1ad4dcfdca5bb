/*
 * Shows a full-screen popup for entering a trade password. Confirm, cancel and forget-password
 * clicks go to helper listener classes, which use the package-private fields to read the text,
 * hide the keyboard and close the popup.
 */
package com.symelix.app.slb.common.ui.dialog;

import android.content.Context;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.symelix.app.slb.R;
import com.symelix.app.slb.libs.util.KeyboardUtil;
import com.symelix.app.slb.libs.util.PopupHelper;

public class TradePasswordView extends LinearLayout {

    OnTradePasswordListener tradePwdListener;

    EditText pwdEditText;

    PopupHelper popupHelper;

    public TradePasswordView(Context context) {
        super(context);
        initView();
    }

    /**
     * Field initialisers run before the constructor body, so these listeners exist when initView
     * wires them.
     */
    private OnClickListener confirmClickListener = new TradePasswordConfirmListener(this);

    private OnClickListener cancelClickListener = new TradePasswordCancelListener(this);
    private OnClickListener forgetClickListener = new TradePasswordForgetListener(this);

    private OnTouchListener touchListener = new TradePasswordTouchListener(this);

    private void initView() {
        inflate(getContext(), R.layout.view_trade_password, this);
        popupHelper = new PopupHelper(3);
        findViewById(R.id.dialog_cancel).setOnClickListener(cancelClickListener);
        findViewById(R.id.dialog_ok).setOnClickListener(confirmClickListener);
        findViewById(R.id.forget_password).setOnClickListener(forgetClickListener);
        pwdEditText = (EditText) findViewById(R.id.trade_pwd_edit);
        popupHelper.setTouchListener(touchListener);
        setBackgroundResource(R.color.popup_mask_bg);
        // Alpha 150 out of 255 makes the mask color partly see-through.
        getBackground().setAlpha(150);
    }

    /**
     * Optional; without it, confirming only closes the popup.
     */
    public void setmTradePwdOnClickListner(OnTradePasswordListener tradePwdListener) {
        this.tradePwdListener = tradePwdListener;
    }

    public void showPopup() {
        popupHelper.showPopupSized(this,
                this,
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        // The keyboard is requested after the popup is shown, so the password field is on screen.
        KeyboardUtil.showKeyboard(pwdEditText, getContext());
    }
}
