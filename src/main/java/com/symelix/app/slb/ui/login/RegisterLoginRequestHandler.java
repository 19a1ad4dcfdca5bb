/*
 * On any message it dismisses the verification screen's progress dialog, shows the user_login_info
 * toast, and sends a login request built from the activity's mobile and the MD5 of its password.
 * The reply goes to RegisterSuccessHandler, which finishes the login.
 */
package com.symelix.app.slb.ui.login;

import android.os.Handler;
import android.os.Message;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.libs.util.Md5Util;
import com.symelix.app.slb.net.request.LoginRequest;
import com.symelix.app.slb.net.response.UserInfo;

import java.lang.ref.WeakReference;

/*
 * 注册登陆请求handler
 */
class RegisterLoginRequestHandler extends Handler {
	
	private WeakReference<RegisterVerificationActivity> activityRef;
	
	public RegisterLoginRequestHandler(RegisterVerificationActivity activity) {
		activityRef = new WeakReference<RegisterVerificationActivity>(activity);
	}

	@Override
	public void handleMessage(Message msg) {
		// The message content is never read; its arrival alone triggers the automatic login.
		RegisterVerificationActivity activity = activityRef.get();
		if(activity != null) {
			if(activity.imageProgressDialog != null) {
				activity.imageProgressDialog.dismiss();
			}
			//验证成功,提示用户注册成功，并自动登录
			ShanlinBaoApplication.getInstance().showToast(R.string.user_login_info);
			//以手机号和密码发起登录请求
			activity.mAsyncHttpClient.sendRequest(activity,
					new LoginRequest(activity.mobile, Md5Util.md5(activity.password)), UserInfo.class,
					new RegisterSuccessHandler(activity), true);
		}
	}
	
}
