/*
 * Receives the reply to the clear-notices request sent by ClearNoticesClickListener. It closes the
 * activity's progress dialog, and when msg.what is not 99 it shows a success toast and reloads the
 * fragment through onRetry.
 */
package com.symelix.app.slb.ui.account.message;

import android.os.Handler;
import android.os.Message;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;

import java.lang.ref.WeakReference;

class ClearNoticeHandler extends Handler {

    /**
     * Held weakly so a pending reply does not keep a closed activity in memory; once the activity
     * is collected, handleMessage does nothing.
     */
    private WeakReference<MessageActivity> activityRef;

    private SystemNoticeFragment fragment;

    public ClearNoticeHandler(MessageActivity activity, SystemNoticeFragment fragment) {
        activityRef = new WeakReference<MessageActivity>(activity);
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        MessageActivity activity = activityRef.get();

        if (activity != null) {

            if (activity.imageProgressDialog != null) {
                activity.imageProgressDialog.dismiss();
            }

            if (99 != msg.what) {
                ShanlinBaoApplication.getInstance().showToast(activity.getString(R.string.operation_success));

                fragment.onRetry();
            }
        }
    }
}
