/*
 * On any message, finishes a cash withdrawal: logs an analytics event with totalBalance, opens the
 * success screen with type SUCCESE_TYPE_CHSH and that amount, and closes the withdrawal activity.
 * The message content is not read.
 */
package com.symelix.app.slb.ui.account;

import android.content.Intent;
import android.os.Message;

import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.common.ui.base.ActivityHandler;
import com.symelix.app.slb.common.ui.base.BaseActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

class WithdrawCashResultHandler extends ActivityHandler {
	
	final WithdrawCashActivity activity;
	
	WithdrawCashResultHandler(WithdrawCashActivity activity,
			BaseActivity baseActivity) {
		super(baseActivity);
		this.activity = activity;
	}

	@Override
	protected void onHandleMessage(Message msg) {
		// 友盟数据收集平台提现按钮点击 
    	HashMap<String,String> hashMap_log = new HashMap<String,String>(); 
    	hashMap_log.put("提现金额", String.valueOf(activity.totalBalance));
    	MobclickAgent.onEvent(ShanlinBaoApplication.getInstance(), "withdeawcash_activity_withdeawcash_btn", hashMap_log);
    	
		Intent intent = new Intent(activity, SucceseCommonActivity.class);
    	intent.putExtra("SUCCESE_TYPE", "SUCCESE_TYPE_CHSH");
    	intent.putExtra("SUCCESE_MONEY", activity.totalBalance.toString());
    	activity.startActivity(intent);
    	activity.finish();
	}
}
