/*
 * Handles the bottom tab radio buttons. For the button that became checked, it switches
 * MainActivity to the matching fragment tag and logs an analytics event through MobclickAgent. The
 * account tab needs a logged-in user; without one, it opens the login screen for a result instead
 * and schedules a tab resync.
 */
package com.symelix.app.slb.ui.main;

import android.content.Intent;
import android.widget.CompoundButton;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.ui.login.LoginActivity;
import com.umeng.analytics.MobclickAgent;

class TabCheckedListener implements CompoundButton.OnCheckedChangeListener {
	
	final MainActivity activity;
	
	TabCheckedListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Unchecking the previously selected button also fires this callback, so only the newly
		// checked button is acted on.
		if (isChecked) {
			switch (buttonView.getId()) {
				case R.id.radiobtn_main:
					activity.switchFragment("TAG_MAIN");
					MobclickAgent.onEvent(ShanlinBaoApplication.getInstance(), "main_acitivity_jingxuan_rbt");
					break;
				case R.id.radiobtn_invest:
					activity.switchFragment("TAG_INVEST");
					MobclickAgent.onEvent(ShanlinBaoApplication.getInstance(), "main_acitivity_invest_rbt");
					break;
				case R.id.radiobtn_account:
					//查看用户是否已经登录
					if(ShanlinBaoApplication.getInstance().getUserInfo() == null){
						//设置Activity返回的requestCode
						int requestCode = 2313;
						Intent intent = new Intent(activity, LoginActivity.class);
						activity.startActivityForResult(intent, requestCode);
						// Posting puts syncTabChecked on the message queue, so it runs after the
						// current check-change handling has finished rather than inside it.
						activity.accountRadio.post(new BuyRongzuRunnable(this));
					}else{
						activity.switchFragment("TAG_ACCOUNT");
						MobclickAgent.onEvent(ShanlinBaoApplication.getInstance(), "main_activity_account_rbt");
					}
					break;
				case R.id.radiobtn_more:
					activity.switchFragment("TAG_MORE");
					MobclickAgent.onEvent(ShanlinBaoApplication.getInstance(), "main_activity_more_rbt");
					break;
			}
		}	
	}
}
