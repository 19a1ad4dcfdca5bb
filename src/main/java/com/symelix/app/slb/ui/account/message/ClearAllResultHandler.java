/*
 * Handles the reply to the clear-all request and updates the message screen from it.
 */
package com.symelix.app.slb.ui.account.message;

import android.os.Handler;
import android.os.Message;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;

import java.lang.ref.WeakReference;

/**
 *  清除所有消息
 * 
 **/
class ClearAllResultHandler extends Handler {

    /**
     * Held weakly so a pending reply does not keep a finished MessageActivity alive; once it has
     * been collected, the reply is ignored.
     */
    private WeakReference<MessageActivity> activityRef;
    private MessageFragment fragment;

    public ClearAllResultHandler(MessageActivity mActivity, MessageFragment fragment) {
        activityRef = new WeakReference<MessageActivity>(mActivity);
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        MessageActivity activity = activityRef.get();
        if (null != activity) {
            if (activity.imageProgressDialog != null) {
                activity.imageProgressDialog.dismiss();
            }
            // Any what value other than 99 shows the clear_message_wrong_tip toast and reloads
            // from page 0 through onRetry; 99 only dismisses the progress dialog.
            if (msg.what != 99) {
                ShanlinBaoApplication.getInstance().showToast(activity.getString(R.string.clear_message_wrong_tip));
                fragment.onRetry();
            }
        }
    }
}
