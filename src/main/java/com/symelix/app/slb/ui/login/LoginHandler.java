/*
 * Handles the login reply for LoginActivity after dismissing its progress dialog. A null user
 * gives a server-exception toast, and a status that does not match the expected text gives an
 * account-disabled toast. Otherwise it stores the user, saves the login name, avatar paths and a
 * password digest in shared preferences, requests account data, and moves on to gesture-password
 * creation, closing the login screen.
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
 * 登录结果handler
 */
public class LoginHandler extends Handler {
	/**
	 * Weak so that a reply arriving after the activity is collected finds null and is dropped.
	 */
	private WeakReference<LoginActivity> activityRef;
	
	public LoginHandler(LoginActivity activity) {
		activityRef = new WeakReference<LoginActivity>(activity);
	}

	@Override
	public void handleMessage(Message msg) {
		LoginActivity activity = activityRef.get();
		if(activity != null) {
			//取消进度对话框
			if(activity.imageProgressDialog != null) {
				activity.imageProgressDialog.dismiss();
			}
			UserInfo userInfo = (UserInfo) msg.obj;
			if(userInfo == null) {  //服务器异常
				ShanlinBaoApplication.getInstance().showToast(R.string.server_exception);
			} else if(!"正常".equals(userInfo.getEnableStatus())) {  //账户被禁用
				ShanlinBaoApplication.getInstance().showToast(R.string.account_disabled);
			} else {  //登录成功，保存用户信息
				// Both image caches are emptied before the new user is stored, so images cached in
				// an earlier session are fetched again.
				com.nostra13.universalimageloader.core.ImageLoader.getInstance().clearMemoryCache();
				com.nostra13.universalimageloader.core.ImageLoader.getInstance().clearDiskCache();
				
				ShanlinBaoApplication.getInstance().setUserInfo(userInfo);
				ShanlinBaoApplication.getInstance().showToast(R.string.login_success);
				//保存登录手机号
				SharedPrefsUtil.savePreference(ShanlinBaoApplication.getInstance(), "SAVE_SHANLINBAO_LOGIN_NAME", userInfo.getMobile());
				//保存头像路径
				SharedPrefsUtil.savePreference(ShanlinBaoApplication.getInstance(), "SAVE_IMGEVIEW_PATH", userInfo.getPortraitPath());
				
				// Digests the trimmed text still in the password field, so this must run while the
				// activity and its input still exist, before finish().
				SharedPrefsUtil.savePreference(ShanlinBaoApplication.getInstance(), "SAVE_SHANLINBAO_LOGIN_PWD", Md5Util.md5(activity.passwordInput.getText().toString().trim()));
				activity.avatarUrl = "http://mobile.finance.example/user/viewCustomPhoto?custId=" + userInfo.getId();
				SharedPrefsUtil.savePreference(ShanlinBaoApplication.getInstance(), "SAVE_IMGEVIEW_LOGIN_ICON", activity.avatarUrl);
				
				activity.requestAccount(userInfo.getId());
				//登录成功,进入手势密码界面
				Intent gesIntent = new Intent(activity, CreateGesturePasswordActivity.class);  //手势密码
				// The tag from the launching intent wins; the activity's checkPage field is used
				// only when that intent has no such extra.
				gesIntent.putExtra("CHECK_PAGE_TAG", activity.getIntent().getIntExtra("CHECK_PAGE_TAG", activity.checkPage));
				activity.startActivity(gesIntent);
				// Finishing right after startActivity leaves the gesture screen with no login
				// screen behind it in the back stack.
				activity.finish();
			}
		}
	}
	
}
