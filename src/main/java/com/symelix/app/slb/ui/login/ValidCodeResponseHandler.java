/*
 * Reacts to the reply counting verification-code failures for RegisterVerificationActivity. A
 * normal reply copies the day and month counts into the activity and sends the SMS code. Code 819
 * instead sets captchaPassed and adds one to both counters.
 */
package com.symelix.app.slb.ui.login;

import android.os.Message;

import com.symelix.app.slb.common.ui.base.ActivityHandler;
import com.symelix.app.slb.common.ui.base.BaseActivity;
import com.symelix.app.slb.net.response.ValidCodeNumberResponse;

class ValidCodeResponseHandler extends ActivityHandler {
	
	final RegisterVerificationActivity activity;

	ValidCodeResponseHandler(RegisterVerificationActivity activity, BaseActivity baseActivity) {
		super(baseActivity);
		this.activity = activity;
	}

	@Override
	protected void onHandleMessage(Message msg) {
		if(msg.what != 819) {
			ValidCodeNumberResponse response = (ValidCodeNumberResponse) msg.obj;
			activity.failedAttempts = response.getDay();  //统计天失败次数
			activity.totalAttempts = response.getMonth(); //统计总失败次数
			activity.sendSmsCode();
		} else {  //验证码返回异常,统计失败次数+1
			activity.captchaPassed = true;
			activity.failedAttempts++;
			activity.totalAttempts++;
		}
	}   
	
}
