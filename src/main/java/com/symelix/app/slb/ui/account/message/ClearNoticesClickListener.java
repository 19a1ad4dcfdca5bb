/*
 * Confirm-button listener for clearing notices: it closes the dialog, then sends a
 * DeleteMessageRequest for the signed-in user and routes the reply to ClearNoticeHandler.
 */
package com.symelix.app.slb.ui.account.message;

import android.content.DialogInterface;

import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.net.request.DeleteMessageRequest;
import com.symelix.app.slb.net.response.BaseHttpResponse;

class ClearNoticesClickListener implements DialogInterface.OnClickListener {

    final SystemNoticeFragment fragment;

    final MessageActivity activity;

    ClearNoticesClickListener(final SystemNoticeFragment fragment, final MessageActivity activity) {
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();

        String userId = ShanlinBaoApplication.getInstance().getUserInfo().getId();

        // Passes an empty string where DeleteNoticeClickListener passes a single notice id; the
        // third argument, "网站公告", is the same in both.
        activity.mAsyncHttpClient.sendRequest(activity, new DeleteMessageRequest(userId, "",
                "网站公告"), BaseHttpResponse.class,
                new ClearNoticeHandler(activity, fragment), true, true);
    }
}
