/*
 * Dialog button handler that closes the dialog and clears the logged-in user held by the
 * application object. It then ends the whole process with System.exit(0).
 */
package com.symelix.app.slb.ui.main;

import android.content.DialogInterface;

import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.net.response.UserInfo;

class LogoutExitListener implements DialogInterface.OnClickListener {
	final MainActivity activity;
	
	LogoutExitListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		//清除用户信息后退出
		ShanlinBaoApplication.getInstance().setUserInfo((UserInfo)null);
		System.exit(0);
		
	}

}
