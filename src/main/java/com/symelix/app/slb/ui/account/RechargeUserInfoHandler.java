/*
 * Applies fetched user info to the recharge screen through a weak activity reference. What code 99
 * only closes the progress dialog. Other messages store the UserInfo app-wide, where
 * RechargeBankCheckHandler later reads the credentials code. They also choose rows: no credentials
 * shows noBindCardRow, credentials with bank cards hide bankInfoRow, and credentials without cards
 * show it.
 */
package com.symelix.app.slb.ui.account;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.libs.util.StringUtil;
import com.symelix.app.slb.net.response.UserInfo;

import java.lang.ref.WeakReference;

class RechargeUserInfoHandler extends Handler {
	
	private WeakReference<RechargeActivity> activityRef;
	
	public RechargeUserInfoHandler(RechargeActivity activity) {
		activityRef = new WeakReference<RechargeActivity>(activity);
	}

	@Override
	public void handleMessage(Message msg) {
		
		RechargeActivity activity = activityRef.get();
		if(activity != null) {
			
			if(activity.imageProgressDialog != null) {
				activity.imageProgressDialog.dismiss();
			}
			
			if(msg.what != 99){
				UserInfo userInfo = (UserInfo)msg.obj;
				ShanlinBaoApplication.getInstance().setUserInfo(userInfo);
				// 身份证号码
				if(StringUtil.isEmpty(userInfo.getCredentialsCode())) {
					activity.noBindCardRow.setVisibility(View.VISIBLE);
					activity.bankInfoRow.setVisibility(View.GONE);
				} else {
					activity.noBindCardRow.setVisibility(View.GONE);
					// 银行卡信息是否存在 
					if(userInfo.getBankCardInfoEntitys().size() > 0) {
						activity.bankInfoRow.setVisibility(View.GONE);
					}else {
						activity.bankInfoRow.setVisibility(View.VISIBLE);
					}
				}
			}
			
		}
	}
	
}
