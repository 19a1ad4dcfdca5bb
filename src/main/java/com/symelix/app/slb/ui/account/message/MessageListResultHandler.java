/*
 * Applies a message-list reply to MessageFragment and to the unread badge on MessageActivity, and
 * resets the fragment's loading flags whatever the outcome.
 */
package com.symelix.app.slb.ui.account.message;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.symelix.app.slb.entity.MessageInfo;
import com.symelix.app.slb.net.response.MessageResponse;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * 请求消息 Handler
 * 
 **/
class MessageListResultHandler extends Handler {

    private WeakReference<MessageActivity> activityRef;
    private MessageFragment fragment;

    public MessageListResultHandler(MessageActivity mActivity, MessageFragment fragment) {
        activityRef = new WeakReference<MessageActivity>(mActivity);
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        MessageActivity activity = activityRef.get();
        // Hidden before the activity check, so this happens even if the activity has been
        // collected.
        fragment.emptyLayout.setVisibility(View.GONE);
        if (null != activity) {
            if (activity.imageProgressDialog != null) {
                activity.imageProgressDialog.dismiss();
            }
            fragment.loadingMore = false;
            if (fragment.ptrFrame != null)
                fragment.ptrFrame.refreshComplete();
            if (msg.what != 99) {
                MessageResponse response = (MessageResponse) msg.obj;

                // An empty result zeroes the unread count and shows the empty view, but leaves any
                // entries already in messages as they are.
                if (response.getiTotalDisplayRecords() == 0) {
                    activity.messageUnreadCount = 0;
                    activity.refreshUnreadDots();
                    fragment.emptyLayout.setVisibility(View.VISIBLE);
                } else {
                    int totalCount = response.getiTotalDisplayRecords();
                    // Pages are recomputed only when the total exceeds one page: 60 items at 25
                    // per page gives 60/25+1 = 3, and 50 gives 2. A total of 25 or fewer keeps the
                    // old value, 0 at first, which stops LoadMoreScrollListener from paging.
                    fragment.totalPages = totalCount > fragment.pageSize ? (totalCount % fragment.pageSize == 0 ? totalCount
                            / fragment.pageSize
                            : totalCount / fragment.pageSize + 1)
                            : fragment.totalPages;
                    // A pull-to-refresh replaces the list instead of appending to it; the flag is
                    // cleared so later pages append again.
                    if (fragment.refreshing) {
                        fragment.messages.clear();
                        fragment.refreshing = false;
                    }
                    ArrayList<MessageInfo> messageList = response.getData();
                    fragment.messages.addAll(messageList);
                    fragment.adapter.notifyDataSetChanged();
                    activity.messageUnreadCount = response.getUnReadMsgNum();
                    activity.refreshUnreadDots();
                }
            } else if (fragment.pageIndex > 0) {
                // A failed next page is asked for again on the next scroll.
                fragment.pageIndex--;
            }
        }
    }
}
