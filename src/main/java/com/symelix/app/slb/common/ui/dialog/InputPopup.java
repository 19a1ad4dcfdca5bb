/*
 * Full-screen popup with an EditText, a close button and a submit button. show opens it and raises
 * the keyboard. Submit hands the current text to the InputConfirmListener without closing the
 * popup, so that listener or a call to hide decides when the popup goes away.
 */
package com.symelix.app.slb.common.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.symelix.app.slb.R;
import com.symelix.app.slb.libs.util.KeyboardUtil;
import com.symelix.app.slb.libs.util.PopupHelper;

/**
 * 输入悬浮框
 *
 */
public class InputPopup extends LinearLayout implements View.OnClickListener {
    private PopupHelper loader;
    private EditText inputEdit;
    private OnTouchListener touchListener = new InputTouchListener(this);
    private InputConfirmListener confirmListener;

    /**
     * Only this constructor runs init, so show, hide and the clicks need an instance built here;
     * the one-argument form leaves loader and inputEdit unset.
     */
    public InputPopup(Context context, InputConfirmListener listener) {
        this(context);
        confirmListener = listener;
        init();
    }

    public InputPopup(Context context) {
        super(context);
    }

    private void init() {
        inflate(getContext(), R.layout.input_popup, this);
        loader = new PopupHelper(3);
        loader.setTouchListener(touchListener);
        setBackgroundResource(R.color.color_044151);
        getBackground().setAlpha(150);

        inputEdit = (EditText) findViewById(R.id.ip_editText);
        findViewById(R.id.ip_closeImg).setOnClickListener(this);
        findViewById(R.id.ip_submitBtn).setOnClickListener(this);
    }

    public void show() {
        loader.showPopupSized(this, this, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        KeyboardUtil.showKeyboard(inputEdit, getContext());
    }

    public void hide() {
        // The keyboard is hidden before the popup is dismissed, the same order the close button
        // uses.
        KeyboardUtil.hideKeyboard(inputEdit, getContext());
        loader.dismiss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ip_closeImg:
                KeyboardUtil.hideKeyboard(inputEdit, getContext());
                loader.dismiss();
                break;
            case R.id.ip_submitBtn:
                String value = inputEdit.getText().toString();
                // The text is passed on exactly as typed, with no trimming, and it may be empty.
                confirmListener.onInputConfirmed(value);
                break;
        }
    }
}
