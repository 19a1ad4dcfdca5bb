/*
 * Delivers the account-summary response to AccountFragment. On each message it dismisses the host
 * activity's progress dialog and stores the response in the fragment, then redraws the account
 * view and refreshes user info. Nothing happens once the weakly held activity is gone.
 */
package com.symelix.app.slb.ui.account;

import android.os.Handler;
import android.os.Message;

import com.symelix.app.slb.common.ui.base.BaseTitleBarActivity;
import com.symelix.app.slb.net.response.AccountMainResponse;

import java.lang.ref.WeakReference;

/**
 * 服务器响应处理者，弱引用持有界面
 */
class AccountMainHandler extends Handler {
	/**
	 * 弱引用目标对象
	 */
	private WeakReference<BaseTitleBarActivity> activityRef;

	private AccountFragment fragment;

	public AccountMainHandler(BaseTitleBarActivity activity, AccountFragment fragment) {
		this.activityRef = new WeakReference<BaseTitleBarActivity>(activity);
		this.fragment = fragment;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		BaseTitleBarActivity activity = activityRef.get();
		if (activity != null) {
			if (activity.imageProgressDialog != null) {
				activity.imageProgressDialog.dismiss();
			}
			// 我的账户
			fragment.accountMain = (AccountMainResponse) msg.obj;
			// A null response still overwrites the fragment's earlier value, but it triggers no
			// redraw.
			if (fragment.accountMain != null) {
				fragment.updateAccountView();
				fragment.refreshUserInfo();
			}
		}
	}

}
