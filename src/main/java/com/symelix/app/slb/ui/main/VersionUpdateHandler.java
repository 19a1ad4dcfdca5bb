/*
 * Receives the version-check result as a message. It hides the activity's progress dialog, stores
 * the VersionResponse on the activity and shows the update dialog when an update is allowed.
 */
package com.symelix.app.slb.ui.main;

import android.os.Handler;
import android.os.Message;

import com.symelix.app.slb.common.ui.dialog.AppUpdateDialog;
import com.symelix.app.slb.net.response.VersionResponse;

import java.lang.ref.WeakReference;

class VersionUpdateHandler extends Handler {
	private WeakReference<MainActivity> activityRef;

	public VersionUpdateHandler(MainActivity activity) {
		this.activityRef = new WeakReference<MainActivity>(activity);
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);

		// The weak reference keeps a pending message from holding a finished activity alive. If
		// the activity has been collected, the message is dropped.
		MainActivity activity = activityRef.get();
		if (activity == null)
			return;

		if (activity.imageProgressDialog != null)
			activity.imageProgressDialog.dismiss();
		
		activity.versionResponse = (VersionResponse)msg.obj;

		if (activity.versionResponse == null)
			return;

		if(activity.versionResponse.isCanUpdate()){
			// The update dialog is created on first use and reused for later results.
			if(activity.loadingDialog == null)
				activity.loadingDialog = new AppUpdateDialog(activity);	
			
			activity.loadingDialog.showUpdate(activity.versionResponse);
		}
	}
}
