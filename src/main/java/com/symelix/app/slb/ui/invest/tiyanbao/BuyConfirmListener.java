/*
 * Handles the confirm button of the buy dialog: it closes the dialog and sends a join request for
 * the usable amount from the activity's loaded details. The reply goes to a
 * BuyTiyanBaoResultHandler.
 */
package com.symelix.app.slb.ui.invest.tiyanbao;

import android.content.DialogInterface;

import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.net.request.JoinExperienceBaoRequest;
import com.symelix.app.slb.net.response.BuyTiyanBaoResponse;

class BuyConfirmListener implements DialogInterface.OnClickListener {
    final TiyanBaoJoinRecordActivity activity;

    BuyConfirmListener(TiyanBaoJoinRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int which) {
        dialoginterface.dismiss();
        // The amount is the usable amount cut to an int, so 100.75 is sent as "100". This line
        // needs the logged-in user info and detailsResponse to be non-null.
        JoinExperienceBaoRequest joinExperienceBaoRequest = new JoinExperienceBaoRequest(ShanlinBaoApplication.getInstance().getUserInfo().getId(), String.valueOf(activity.detailsResponse.getUsableAmount().intValue()));
        activity.mAsyncHttpClient.send(activity, joinExperienceBaoRequest, BuyTiyanBaoResponse.class, new BuyTiyanBaoResultHandler(activity), true);
    }
}
