/*
 * On confirm it dismisses the dialog and sends an update-nickname request for the logged-in user's
 * id with the nickname captured at construction. The reply goes to ResetNicknameHandler.
 */
package com.symelix.app.slb.ui.login;

import android.content.DialogInterface;

import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.net.request.UpdateNickNameRequest;
import com.symelix.app.slb.net.response.BaseHttpResponse;

/*
 * 重置昵称点击确认
 */
class ResetNicknameConfirmListener implements DialogInterface.OnClickListener {
	
	final ResetNicknameActivity activity;
	
	final String nickname;

	ResetNicknameConfirmListener(ResetNicknameActivity activity, String nickname) {
		this.activity = activity;
		this.nickname = nickname;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		// A stored user is required here; if getUserInfo() returned null, the getId() call would
		// throw.
		String customerId = ShanlinBaoApplication.getInstance().getUserInfo().getId();
		activity.mAsyncHttpClient.sendRequest(activity, new UpdateNickNameRequest(customerId, nickname), BaseHttpResponse.class,
				new ResetNicknameHandler(activity), true);
	}
};
