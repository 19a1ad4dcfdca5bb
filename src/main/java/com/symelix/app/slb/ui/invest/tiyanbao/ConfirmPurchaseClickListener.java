/*
 * Positive button of the purchase confirmation dialog: it closes the dialog and posts a join
 * request for the activity's investAmount, and PurchaseResultHandler receives the result.
 */
package com.symelix.app.slb.ui.invest.tiyanbao;

import android.content.DialogInterface;

import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.net.request.JoinExperienceBaoRequest;
import com.symelix.app.slb.net.response.BuyTiyanBaoResponse;

class ConfirmPurchaseClickListener implements DialogInterface.OnClickListener {

    final BuyTiyanBaoActivity activity;

    ConfirmPurchaseClickListener(BuyTiyanBaoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // Assumes a signed-in user, because getUserInfo() is dereferenced without a null check.
        // The amount goes to the server as investAmount's string form.
        JoinExperienceBaoRequest helper = new JoinExperienceBaoRequest(ShanlinBaoApplication.getInstance()
                                                                                   .getUserInfo().getId(),
                activity.investAmount.toString());
        activity.mAsyncHttpClient.execute(activity, helper, BuyTiyanBaoResponse.class,
                new PurchaseResultHandler(activity), true);
    }
}
