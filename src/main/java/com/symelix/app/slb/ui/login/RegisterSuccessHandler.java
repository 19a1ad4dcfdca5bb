/*
 * Completes the automatic login after registration. With a UserInfo it stores the user, saves the
 * activity's mobile and the MD5 of its password, calls requestCheck with the user id, then opens
 * gesture-password creation and finishes with result 291. A null reply only shows the
 * server-exception toast and leaves the screen open.
 */
package com.symelix.app.slb.ui.login;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.common.ui.view.gestrue.CreateGesturePasswordActivity;
import com.symelix.app.slb.libs.util.Md5Util;
import com.symelix.app.slb.libs.util.SharedPrefsUtil;
import com.symelix.app.slb.net.response.UserInfo;

import java.lang.ref.WeakReference;

/*
 * 注册验证成功：执行登录操作
 */
class RegisterSuccessHandler extends Handler {
	
	private WeakReference<RegisterVerificationActivity> activityRef;
	
	public RegisterSuccessHandler(RegisterVerificationActivity activity) {
		activityRef = new WeakReference<RegisterVerificationActivity>(activity);
	}

	@Override
	public void handleMessage(Message msg) {
		RegisterVerificationActivity activity = activityRef.get();
		if(activity != null) {
			if(activity.imageProgressDialog != null) {
				activity.imageProgressDialog.dismiss();
			}
			UserInfo userInfo = (UserInfo) msg.obj;
			if(userInfo == null) {  //服务器异常
				ShanlinBaoApplication.getInstance().showToast(R.string.server_exception);
			} else {  //登录成功，保存用户信息
				ShanlinBaoApplication.getInstance().setUserInfo(userInfo);
				ShanlinBaoApplication.getInstance().showToast(R.string.login_success);
				//保存登录手机号
				SharedPrefsUtil.savePreference(ShanlinBaoApplication.getInstance(), "SAVE_SHANLINBAO_LOGIN_NAME", activity.mobile);
				// Unlike LoginHandler, the mobile comes from the activity rather than from
				// userInfo, and the image caches are not cleared.
				SharedPrefsUtil.savePreference(ShanlinBaoApplication.getInstance(), "SAVE_SHANLINBAO_LOGIN_PWD", Md5Util.md5(activity.password));
				
				activity.requestCheck(userInfo.getId());
				
				//登录成功,进入手势密码界面
				Intent gesIntent = new Intent(activity, CreateGesturePasswordActivity.class);  //手势密码
				// This extra takes the place of the CHECK_PAGE_TAG extra that LoginHandler sends.
				gesIntent.putExtra("JUDE_REGTER_TAG", "JUDE_REGTER_TAG");
				activity.startActivity(gesIntent);
				// Set before finish so a caller that started this activity for a result receives
				// it.
				activity.setResult(291);
				activity.finish();
			}
		}
	}
	
}
