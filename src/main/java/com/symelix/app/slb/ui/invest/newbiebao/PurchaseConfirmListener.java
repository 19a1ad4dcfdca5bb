/*
 * Submits the join request after the user confirms the purchase dialog. It reads the amount as
 * typed and the current user's id, and routes the response to TryoutResultHandler.
 */
package com.symelix.app.slb.ui.invest.newbiebao;

import android.content.DialogInterface;

import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.net.request.JoinRookieRequest;
import com.symelix.app.slb.net.response.BaseHttpResponse;

class PurchaseConfirmListener implements DialogInterface.OnClickListener {
    final BuyNewbieBaoActivity activity;

    PurchaseConfirmListener(BuyNewbieBaoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog closes first, before the request is built and sent.
        dialog.dismiss();
        // The raw input text is sent, not a parsed number.
        String amount = activity.amountInput.getText().toString();
        // 获取用户id
        String userId = ShanlinBaoApplication.getInstance().getUserInfo().getId();
        // getUserInfo is dereferenced without a null check, so a logged-in user is required here.
        JoinRookieRequest request = new JoinRookieRequest(amount,userId);
        activity.mAsyncHttpClient.sendRequest(activity, request,
                BaseHttpResponse.class,
                new TryoutResultHandler(activity), true);
    }
}
