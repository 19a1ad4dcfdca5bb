/*
 * Adds to the superclass color change a rule for the clear-phone button. It is visible only while
 * the phone field has focus and holds at least one character; otherwise it is GONE, including when
 * an empty field gains focus.
 */
package com.symelix.app.slb.ui.login;

import android.content.Context;
import android.view.View;

import com.symelix.app.slb.common.ui.view.ColorFocusChangeListener;

/*
 * 手机号输入框焦点变化监听器
 */
class PhoneFocusListener extends ColorFocusChangeListener {

	final LoginActivity activity;
	
	public PhoneFocusListener(LoginActivity activity, Context context,
			int normalColor, int focusedColor) {
		super(context, normalColor, focusedColor);
		this.activity = activity;
	}
	
	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		super.onFocusChange(v, hasFocus);
        if (hasFocus && activity.phoneInput.getText().toString().length() > 0) {
            activity.clearPhoneButton.setVisibility(View.VISIBLE);
        } else {
        	activity.clearPhoneButton.setVisibility(View.GONE);
        }
	}
}
