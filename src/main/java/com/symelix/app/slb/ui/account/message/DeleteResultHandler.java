/*
 * Handles the reply to a single-message delete by clearing the fragment's loading states; on any
 * what value other than 99 it also removes the message locally and reloads page 0.
 */
package com.symelix.app.slb.ui.account.message;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.entity.MessageInfo;

import java.lang.ref.WeakReference;

/**
 *  删除单条消息
 * 
 **/
class DeleteResultHandler extends Handler {

    private WeakReference<MessageActivity> activityRef;
    private MessageFragment fragment;
    private MessageInfo info;

    public DeleteResultHandler(MessageActivity mActivity, MessageFragment fragment, MessageInfo info) {
        activityRef = new WeakReference<MessageActivity>(mActivity);
        this.fragment = fragment;
        this.info = info;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        MessageActivity activity = activityRef.get();
        // Runs before the activity check, so the empty view is hidden even when the reply arrives
        // after the activity is gone.
        fragment.emptyLayout.setVisibility(View.GONE);
        if (null != activity) {
            if (activity.imageProgressDialog != null) {
                activity.imageProgressDialog.dismiss();
            }
            // Resets the load-more guard and ends a pull-to-refresh animation if one was started;
            // ptrFrame stays null until PullRefreshListener first runs.
            fragment.loadingMore = false;
            if (fragment.ptrFrame != null)
                fragment.ptrFrame.refreshComplete();
            if (msg.what != 99) {
                ShanlinBaoApplication.getInstance().showToast(activity.getString(R.string.clear_message_wrong_tip));
                // ArrayList.remove(Object) drops the first element equal to info; onRetry then
                // clears the whole list and requests page 0.
                fragment.messages.remove(info);
                fragment.adapter.notifyDataSetChanged();
                fragment.onRetry();
            }

        }
    }
}
