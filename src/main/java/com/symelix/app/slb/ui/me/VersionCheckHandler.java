/*
 * Handles the reply to SettingActivity's version check. If the activity is still alive, it
 * dismisses its progress dialog, then shows a newest-version toast or an AppUpdateDialog built
 * from the VersionResponse.
 */
package com.symelix.app.slb.ui.me;

import android.os.Handler;
import android.os.Message;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.common.ui.dialog.AppUpdateDialog;
import com.symelix.app.slb.net.response.VersionResponse;

import java.lang.ref.WeakReference;

class VersionCheckHandler extends Handler {
    
    private WeakReference<SettingActivity> activityRef;
    
    public VersionCheckHandler(SettingActivity activity) {
        // The weak reference lets a finished activity be collected while the request is pending; a
        // reply arriving after that is dropped.
        activityRef = new WeakReference<SettingActivity>(activity);
    }
    
    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        SettingActivity context = activityRef.get();
        if (context != null) {
            if (context.imageProgressDialog != null) {
                context.imageProgressDialog.dismiss();
            }
            VersionResponse response = (VersionResponse)msg.obj;
            // A null obj only dismisses the dialog and shows nothing.
            if (response != null) {
                if (!response.isCanUpdate()) {
                    ShanlinBaoApplication.getInstance().showToast(R.string.toast_version_newest);
                    
                } else {
                    // The update dialog receives the whole response, so its content comes from the
                    // server reply.
                    new AppUpdateDialog(context).showUpdate(response);
                    
                }
            }
            
        }
    }
    
}
