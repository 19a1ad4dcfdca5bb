/*
 * Handles the confirm button of the per-message delete dialog opened by
 * MessageFragment.onMessageLongPress. It closes the dialog and asks the server to delete the one
 * long-pressed message.
 */
package com.symelix.app.slb.ui.account.message;

import android.content.DialogInterface;

import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.entity.MessageInfo;
import com.symelix.app.slb.net.request.DeleteMessageRequest;
import com.symelix.app.slb.net.response.BaseHttpResponse;

/**
 *  删除点击事件
 * 
 **/
class DeleteConfirmListener implements DialogInterface.OnClickListener {

    private final MessageFragment fragment;
    private final MessageActivity activity;
    /**
     * The long-pressed item, kept so its id goes into the request and DeleteResultHandler can
     * remove the same object from the list.
     */
    private final MessageInfo info;

    DeleteConfirmListener(MessageFragment fragment, MessageActivity activity, MessageInfo info) {
        this.fragment = fragment;
        this.activity = activity;
        this.info = info;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        String userId = ShanlinBaoApplication.getInstance().getUserInfo().getId();
        // A DeleteResultHandler given the same fragment and message receives the reply.
        activity.mAsyncHttpClient.send(activity, new DeleteMessageRequest(userId, info.getId(), ""),
                BaseHttpResponse.class, new DeleteResultHandler(activity, fragment, info), true, true);
    }
}
