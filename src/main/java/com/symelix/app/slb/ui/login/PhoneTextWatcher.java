/*
 * Watches edits to the login phone field. A growing text that holds an asterisk is wiped along
 * with the saved login name. Typing the saved name back restores the saved avatar URL, and the
 * clear button follows whether the field is empty.
 */
package com.symelix.app.slb.ui.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.symelix.app.slb.R;
import com.symelix.app.slb.libs.util.ImageLoaderUtil;

/*
 * 手机号编辑事件监听器
 */
class PhoneTextWatcher implements TextWatcher {
	
	private int beforeLength;
	
	final LoginActivity activity;
	
	PhoneTextWatcher(LoginActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
		// Keeps the count of characters this edit inserts, not the old text length.
		beforeLength = after;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		
	}

	@Override
	public void afterTextChanged(Editable editable) {
		int length = editable.length();
		// Example: typing one character into a 10-character text containing '*' gives 1 < 11, so
		// it clears; setText("") calls back in with length 0, reaching the else branch that resets
		// the avatar and hides the button.
		if(editable.toString().contains("*") && beforeLength < length) {
			activity.phoneInput.setText("");
			activity.savedLoginName = "";
		} else {
			//设置用户头像
			if(length == 11 && editable.toString().equals(activity.savedLoginName)) {
				activity.avatarView.setDefaultImageResId(R.drawable.img_user_default_avatar);
				activity.avatarView.setImageUrl(activity.avatarUrl,ImageLoaderUtil.getImageLoader());
			}
			if(length < 1) {  //手机号输入框为空:显示手机默认头像,隐藏清除手机号按钮
				activity.avatarView.setImageResource(R.drawable.img_user_default_avatar);
				activity.clearPhoneButton.setVisibility(View.GONE);
			} else {
				activity.clearPhoneButton.setVisibility(View.VISIBLE);
			}
		}
		
	}

}
