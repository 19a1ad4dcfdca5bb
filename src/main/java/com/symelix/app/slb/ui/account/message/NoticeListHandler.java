package com.symelix.app.slb.ui.account.message;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.symelix.app.slb.net.response.SystemMessageInfo;
import com.symelix.app.slb.net.response.SystemMessageResponse;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Applies one page of notices to the fragment and updates the unread-notice badge.
 */
class NoticeListHandler extends Handler {

    private WeakReference<MessageActivity> activityRef;

    private SystemNoticeFragment fragment;

    public NoticeListHandler(MessageActivity activity, SystemNoticeFragment fragment) {
        activityRef = new WeakReference<MessageActivity>(activity);
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        MessageActivity activity = activityRef.get();
        // Hidden first; it is shown again only when the server reports zero records.
        fragment.emptyLayout.setVisibility(View.GONE);

        if (activity != null) {

            if (activity.imageProgressDialog != null) {
                activity.imageProgressDialog.dismiss();
            }

            // Runs on both success and failure, so the next scroll can request a page again.
            fragment.loadingMore = false;

            if (fragment.ptrFrame != null) {
                fragment.ptrFrame.refreshComplete();
            }

            if (99 != msg.what) {
                // msg.obj is cast without a check; it holds a SystemMessageResponse only when what
                // is not 99.
                SystemMessageResponse response = (SystemMessageResponse) msg.obj;

                // With no records the list is left unchanged and the unread count is set to zero.
                if (response.getiTotalDisplayRecords() == 0) {
                    fragment.emptyLayout.setVisibility(View.VISIBLE);

                    activity.noticeUnreadCount = 0;
                    activity.refreshUnreadDots();
                } else {
                    // offset caps how many pages the scroll listener will request.
                    fragment.offset = response.getiTotalDisplayRecords() / fragment.pageSize == 0 ? response
                            .getiTotalDisplayRecords() / fragment.pageSize : response.getiTotalDisplayRecords()
                            / fragment.pageSize + 1;

                    // A pull-to-refresh replaces the old list; a load-more appends to it.
                    if (fragment.refreshing) {
                        fragment.notices.clear();
                        fragment.refreshing = false;
                    }

                    ArrayList<SystemMessageInfo> addNotices = response.getData();
                    fragment.notices.addAll(addNotices);
                    fragment.adapter.notifyDataSetChanged();

                    // The badge count comes from the server rather than from the notices loaded so
                    // far.
                    activity.noticeUnreadCount = response.getUnReadAfficheNum();
                    activity.refreshUnreadDots();
                }
            } else if (fragment.pageIndex > 0) {
                // A failed next page is asked for again on the next scroll.
                fragment.pageIndex--;
            }
        }
    }
}
