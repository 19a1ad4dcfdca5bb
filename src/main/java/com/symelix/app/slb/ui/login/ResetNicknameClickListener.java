/*
 * Checks the nickname before asking for confirmation. The text is trimmed, and an empty value or
 * one under six characters shows a toast and stops. Only six or more characters reach
 * showConfirmDialog.
 */
package com.symelix.app.slb.ui.login;

import android.view.View;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.libs.util.StringUtil;

class ResetNicknameClickListener implements View.OnClickListener {
	final ResetNicknameActivity activity;

	ResetNicknameClickListener(ResetNicknameActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		String nickname = activity.nicknameEdit.getText().toString().trim();
		if (StringUtil.isEmpty(nickname)) {
			ShanlinBaoApplication.getInstance().showToast(
					R.string.nickname_cannot_null);
			return;
		}
		// Length is counted after trimming, so "  abcde  " counts as 5 and is rejected.
		if (nickname.length() < 6) {
			ShanlinBaoApplication.getInstance().showToast(
					R.string.nickname_length_not_enough);
			return;
		}
		activity.showConfirmDialog(nickname);
	}
}
