/*
 * Handles the reply to the query on whether a mobile number has taken part in an activity. The
 * RegisterActivity is held only weakly, so a late message does nothing once that screen is gone.
 * The mobile, password and code captured at construction go either to the confirm dialog or
 * straight to verification.
 */
package com.symelix.app.slb.ui.login;

import android.os.Handler;
import android.os.Message;

import com.symelix.app.slb.net.response.HasAlreadyJoinActivityResponse;

import java.lang.ref.WeakReference;

/*
 * 是否参与过活动查询Handler
 */
class HasJoinedHandler extends Handler {
	
	private WeakReference<RegisterActivity> activityRef;
	
	private String mobile;
	
	private String password;
	
	private String validCode;
	
	public HasJoinedHandler(RegisterActivity activity, String mobile, String password, String validCode) {
		activityRef = new WeakReference<RegisterActivity>(activity);
		this.mobile = mobile;
		this.password = password;
		this.validCode = validCode;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		RegisterActivity activity = activityRef.get();
		if(activity != null) {
			if(activity.imageProgressDialog != null) {
				activity.imageProgressDialog.dismiss();
			}
			// A message with what 99, or a null response, only dismisses the progress dialog and
			// goes no further.
			if(msg.what != 99) {
				HasAlreadyJoinActivityResponse response = (HasAlreadyJoinActivityResponse) msg.obj;
				if(response != null) {
					if(response.isHasJoined()) {  //手机号曾经参与过活动,弹出参与过活动的提示框
						activity.showConfirmDialog(mobile, password, validCode);
					} else {  //进入注册验证
						activity.openVerification(mobile, password, validCode);
					}
				}
			}
		}
	}
	
}
