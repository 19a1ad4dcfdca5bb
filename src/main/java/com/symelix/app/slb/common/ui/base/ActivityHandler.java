/*
 * Handler base that reacts to a message only while its activity is still reachable through a weak
 * reference, and dismisses that activity's loading dialog before passing the message on.
 * Subclasses override onHandleMessage, or the onSucceed, onFailed and onFinished hooks it drives
 * for BaseHttpResponse replies; by default a failure shows a generic service-error toast.
 */
package com.symelix.app.slb.common.ui.base;

import android.os.Handler;
import android.os.Message;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.net.response.BaseHttpResponse;

import java.lang.ref.WeakReference;

/**
 * Handler基类
 */
// 声明static Handler 使用继承 WeakReference结构
public abstract class ActivityHandler extends Handler {

	/**
	 * Weak so a queued message does not keep a finished activity in memory; once the activity is
	 * collected, every message is dropped.
	 */
	protected final WeakReference<BaseActivity> activityRef;

	public ActivityHandler(BaseActivity activity) {
		activityRef = new WeakReference<BaseActivity>(activity);
	}

	@Override
	public void handleMessage(Message msg) {
		if (activityRef.get() != null) {

			// BaseActivity.onDestroy sets this dialog to null, so this check skips dismissal for a
			// destroyed activity.
			if (activityRef.get().imageProgressDialog != null) {
				activityRef.get().imageProgressDialog.dismiss();
			}
			onHandleMessage(msg);
		}
	}

	/**
	 * By default a BaseHttpResponse reply (what 1) goes to onSucceed or onFailed by its success
	 * flag, and to onFinished.
	 */
	protected void onHandleMessage(Message msg) {
		if (msg.what != 1) {
			return;
		}
		if (msg.obj instanceof BaseHttpResponse) {
			BaseHttpResponse response = (BaseHttpResponse) msg.obj;
			if (response.isSuccess()) {
				onSucceed(response);
			} else {
				onFailed(response);
			}
			onFinished(response);
		}
	}

	protected void onSucceed(BaseHttpResponse response) {
	}

	/**
	 * 请求失败：提示错误信息
	 */
	protected void onFailed(BaseHttpResponse response) {
		ShanlinBaoApplication.getInstance().showToast(R.string.err_service);
	}

	protected void onFinished(BaseHttpResponse response) {
	}

}
