package com.symelix.app.slb.common.ui.base;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * Handler基类
 */
// 声明static Handler 使用继承 WeakReference结构
public abstract class ActivityHandler extends Handler {

	/**
	 * A weak reference, so queued messages do not keep a finished activity alive.
	 */
	protected final WeakReference<BaseActivity> activityRef;

	public ActivityHandler(BaseActivity activity) {
		activityRef = new WeakReference<BaseActivity>(activity);
	}

	@Override
	public void handleMessage(Message msg) {
		// Messages arriving after the activity is collected are dropped. Otherwise the loading
		// dialog is dismissed before subclass handling.
		if (activityRef.get() != null) {

			if (activityRef.get().imageProgressDialog != null) {
				activityRef.get().imageProgressDialog.dismiss();
			}
			onHandleMessage(msg);
		}
	}

	protected abstract void onHandleMessage(Message msg);

}
