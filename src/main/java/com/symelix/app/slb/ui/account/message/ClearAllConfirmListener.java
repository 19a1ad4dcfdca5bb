/*
 * Handles the confirm button of the clear-all dialog built in MessageFragment.confirmClearAll. It
 * closes the dialog, then sends one DeleteMessageRequest for the signed-in user, and a
 * ClearAllResultHandler holding the same activity and fragment receives the reply.
 */
package com.symelix.app.slb.ui.account.message;

import android.content.DialogInterface;

import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.net.request.DeleteMessageRequest;
import com.symelix.app.slb.net.response.BaseHttpResponse;

/**
 *  一键清空
 * 
 **/
class ClearAllConfirmListener implements DialogInterface.OnClickListener {

    private final MessageFragment fragment;
    private final MessageActivity activity;

    ClearAllConfirmListener(MessageFragment fragment, MessageActivity activity) {
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        String userId = ShanlinBaoApplication.getInstance().getUserInfo().getId();
        // Unlike DeleteConfirmListener, both arguments after the user id are empty strings rather
        // than a message id.
        activity.mAsyncHttpClient.send(activity, new DeleteMessageRequest(userId, "", ""), BaseHttpResponse.class,
                new ClearAllResultHandler(activity, fragment), true, true);
    }
}
