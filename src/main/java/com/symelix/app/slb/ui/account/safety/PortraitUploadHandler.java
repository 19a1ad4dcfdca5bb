/*
 * Handles the avatar upload reply for SafetyActivity. It stops the progress dialog and the refresh
 * indicator, then stores the returned portrait path in the cached user info.
 */
package com.symelix.app.slb.ui.account.safety;

import android.os.Handler;
import android.os.Message;

import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.net.response.UploadCustomPhotoRespnose;

import java.lang.ref.WeakReference;

class PortraitUploadHandler extends Handler {

    private WeakReference<SafetyActivity> activityRef;

    public PortraitUploadHandler(SafetyActivity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
        SafetyActivity activity = activityRef.get();
        if (activity != null) {
            if (activity.imageProgressDialog != null) {
                activity.imageProgressDialog.dismiss();
            }
            if (activity.refreshLayout != null) {
                activity.refreshLayout.refreshComplete();
            }
            UploadCustomPhotoRespnose response = (UploadCustomPhotoRespnose) msg.obj;
            // A null response skips the update. The cached path then keeps its old value even
            // though the confirm dialog has already put the new image in the avatar view.
            if (response != null) {
                String path = response.getPortraitPath();
                ShanlinBaoApplication.getInstance().getUserInfo().setPortraitPath(path);
            }
        }
    }
}
