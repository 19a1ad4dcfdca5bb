/*
 * Confirm-button listener for deleting one notice: it closes the dialog, then sends a
 * DeleteMessageRequest carrying the user id and the chosen notice's id, and DeleteNoticeHandler
 * applies the reply.
 */
package com.symelix.app.slb.ui.account.message;

import android.content.DialogInterface;

import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.net.request.DeleteMessageRequest;
import com.symelix.app.slb.net.response.BaseHttpResponse;
import com.symelix.app.slb.net.response.SystemMessageInfo;

class DeleteNoticeClickListener implements DialogInterface.OnClickListener {

    final SystemNoticeFragment fragment;

    final MessageActivity activity;

    /**
     * The notice chosen when the dialog was built; its id goes into the request, and the same
     * object is passed on to DeleteNoticeHandler, which removes it from the fragment's notices.
     */
    final SystemMessageInfo info;

    DeleteNoticeClickListener(final SystemNoticeFragment fragment, final MessageActivity activity,
                              final SystemMessageInfo info) {
        this.fragment = fragment;
        this.activity = activity;
        this.info = info;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();

        String userId = ShanlinBaoApplication.getInstance().getUserInfo().getId();

        activity.mAsyncHttpClient.sendRequest(activity, new DeleteMessageRequest(userId, info.getId(),
                "网站公告"), BaseHttpResponse.class,
                new DeleteNoticeHandler(activity, fragment, info), true, true);
    }
}
