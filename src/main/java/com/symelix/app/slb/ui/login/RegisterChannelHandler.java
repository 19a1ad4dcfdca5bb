/*
 * Runs on a message for RegisterActivity: it dismisses the progress dialog and, unless what is 99,
 * picks the next step by the app channel name. One fixed channel first checks whether the mobile
 * number took part in an activity; every other channel goes straight to verification with the
 * captured mobile, password and code.
 */
package com.symelix.app.slb.ui.login;

import android.os.Handler;
import android.os.Message;

import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.libs.util.PlatformUtil;

import java.lang.ref.WeakReference;

/*
 * 按应用渠道处理注册
 */
class RegisterChannelHandler extends Handler {
	
	private WeakReference<RegisterActivity> activityRef;
	
	private String mobile;
	
	private String password;
	
	private String validCode;
	
	public RegisterChannelHandler(RegisterActivity activity, String mobile, String password, String validCode) {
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
			if(msg.what != 99) {
				 // equals is called on the returned channel name, so that name must not be null
				 // here.
				 if(PlatformUtil.getChannelName(ShanlinBaoApplication.getInstance().getApplicationContext()).equals("PD900610388")) {  //指定渠道包需检查是否参与过活动
					 activity.checkMobileRegistered(mobile, password, validCode);
				 } else {
					 activity.openVerification(mobile, password, validCode);
				 }
			}
		}
	}
	
}
