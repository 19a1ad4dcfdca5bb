/*
 * Hands the list delivered in a message to AccountFragmentPageTwo to draw the trade chart, after
 * dismissing MainActivity's progress dialog. Null or empty lists draw nothing. Nothing happens
 * once the weakly held MainActivity is gone, while pageTwo is held strongly.
 */
package com.symelix.app.slb.ui.account;

import android.os.Handler;
import android.os.Message;

import com.symelix.app.slb.ui.main.MainActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * 服务器响应处理者，弱引用持有界面
 */
class PageTwoDataHandler extends Handler {
	/**
	 * 弱引用目标对象
	 */
	private WeakReference<MainActivity> activityRef;

	/**
	 * 账户第二页
	 */
	private AccountFragmentPageTwo pageTwo;

	public PageTwoDataHandler(MainActivity activity, AccountFragmentPageTwo pageTwo) {
		this.activityRef = new WeakReference<MainActivity>(activity);
		this.pageTwo = pageTwo;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		MainActivity activity = activityRef.get();
		if (activity != null) {
			if (activity.imageProgressDialog != null) {
				activity.imageProgressDialog.dismiss();
			}
			ArrayList list = (ArrayList) msg.obj;
			// 判断是否有数据
			if (list != null) {
				if (list.size() >= 1) {
					pageTwo.showTradeChart(list);
				}
			}

		}
	}

}
