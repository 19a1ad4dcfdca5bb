/*
 * Adds to the color change done by the superclass one more effect: the login activity's remember
 * checkbox is shown while the watched view has focus and set to GONE, taking no layout space, when
 * focus leaves.
 */
package com.symelix.app.slb.ui.login;

import android.content.Context;
import android.view.View;

import com.symelix.app.slb.common.ui.view.ColorFocusChangeListener;

/*
 * 焦点变化监听器
 */
class LoginFocusListener extends ColorFocusChangeListener {
	
	final LoginActivity activity;

	public LoginFocusListener(LoginActivity activity, Context context,
			int normalColor, int focusedColor) {
		super(context, normalColor, focusedColor);
		this.activity = activity;
	}
	
	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		super.onFocusChange(v, hasFocus);
        if (hasFocus) {
            activity.rememberCheckBox.setVisibility(View.VISIBLE);
        } else {
        	activity.rememberCheckBox.setVisibility(View.GONE);
        }
	}

}
