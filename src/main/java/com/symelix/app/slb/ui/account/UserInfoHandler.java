/*
 * Processes the user-info response for AccountFragment. After dismissing the progress dialog it
 * takes one of two paths: it logs out and opens LoginActivity, or it caches the user info in the
 * application. On the caching path it also redraws the account view if the account summary has
 * already arrived. Nothing happens once the weakly held activity is gone.
 */
package com.symelix.app.slb.ui.account;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.common.ui.base.BaseTitleBarActivity;
import com.symelix.app.slb.net.response.UserInfo;
import com.symelix.app.slb.ui.login.LoginActivity;

import java.lang.ref.WeakReference;

/**
 * 服务器响应处理者，弱引用持有界面
 */
class UserInfoHandler extends Handler {
	/**
	 * 弱引用目标对象
	 */
	private WeakReference<BaseTitleBarActivity> activityRef;

	private AccountFragment fragment;

	public UserInfoHandler(BaseTitleBarActivity activity, AccountFragment fragment) {
		this.activityRef = new WeakReference<BaseTitleBarActivity>(activity);
		this.fragment = fragment;
	}

	@Override
	public void handleMessage(Message msg) {
		BaseTitleBarActivity activity = activityRef.get();
		if (activity != null) {
			if (activity.imageProgressDialog != null) {
				activity.imageProgressDialog.dismiss();
			}
			// 需要重新登录
			if (msg.what == 99) {
				ShanlinBaoApplication.getInstance().logout();
				activity.startActivity(new Intent(activity, LoginActivity.class));
				return;
			}
			// 用户信息缓存
			UserInfo userInfo = (UserInfo) msg.obj;
			// Any enable status other than this exact literal, including null, logs the user out.
			if (!"正常".equals(userInfo.getEnableStatus())) {
				ShanlinBaoApplication.getInstance().logout();
				activity.startActivity(new Intent(activity, LoginActivity.class));
			}
			else {
				ShanlinBaoApplication.getInstance().setUserInfo(userInfo);
				// 账户信息存在
				if (fragment.accountMain != null) {
					fragment.updateAccountView();
				}
			}
		}
	}

}
