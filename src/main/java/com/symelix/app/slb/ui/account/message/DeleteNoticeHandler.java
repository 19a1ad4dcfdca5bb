/*
 * Applies the reply to a single-notice delete. It hides the fragment's empty view, closes the
 * progress dialog and ends any load-more or pull-to-refresh state; when msg.what is not 99, it
 * drops the notice from the list, redraws it and reloads through onRetry.
 */
package com.symelix.app.slb.ui.account.message;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.net.response.SystemMessageInfo;

import java.lang.ref.WeakReference;

class DeleteNoticeHandler extends Handler {

    private WeakReference<MessageActivity> activityRef;

    private SystemNoticeFragment fragment;

    private SystemMessageInfo info;

    public DeleteNoticeHandler(MessageActivity activity, SystemNoticeFragment fragment, SystemMessageInfo info) {
        activityRef = new WeakReference<MessageActivity>(activity);
        this.fragment = fragment;
        this.info = info;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        MessageActivity activity = activityRef.get();
        // Runs before the activity check, so the empty view is hidden even when the activity has
        // already been collected.
        fragment.emptyLayout.setVisibility(View.GONE);

        if (activity != null) {

            if (activity.imageProgressDialog != null) {
                activity.imageProgressDialog.dismiss();
            }

            // Cleared on every reply that reaches this point so NoticeLoadMoreScrollListener can
            // ask for another page.
            fragment.loadingMore = false;

            if (fragment.ptrFrame != null) {
                fragment.ptrFrame.refreshComplete();
            }

            if (99 != msg.what) {
                ShanlinBaoApplication.getInstance().showToast(activity.getString(R.string.operation_success));

                fragment.notices.remove(info);
                fragment.adapter.notifyDataSetChanged();

                fragment.onRetry();
            }
        }
    }
}
