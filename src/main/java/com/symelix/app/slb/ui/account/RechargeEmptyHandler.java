/*
 * Handler whose onHandleMessage does nothing, so messages delivered here change nothing on the
 * recharge screen.
 */
package com.symelix.app.slb.ui.account;

import android.os.Message;

import com.symelix.app.slb.common.ui.base.ActivityHandler;
import com.symelix.app.slb.common.ui.base.BaseActivity;

class RechargeEmptyHandler extends ActivityHandler {
	final RechargeActivity activity;
	
	RechargeEmptyHandler(RechargeActivity activity, BaseActivity baseActivity) {
		super(baseActivity);
		this.activity = activity;
	}

	@Override
	protected void onHandleMessage(Message msg) {
		// 这里是空实现内容
	}
}
