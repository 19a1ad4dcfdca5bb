/*
 * Runs when the negative button is clicked. It opens BuyNewbieBaoActivity, finishes the current
 * activity, dismisses the dialog and then calls doNegative, in that order. The callback must be
 * non-null, since it is called without a check. This listener is the negative button of
 * showConfirmDialog.
 */
package com.symelix.app.slb.libs.util;

import android.content.DialogInterface;
import android.content.Intent;

import com.symelix.app.slb.common.ui.base.BaseTitleBarActivity;
import com.symelix.app.slb.ui.invest.newbiebao.BuyNewbieBaoActivity;

final class NegativeStartListener implements DialogInterface.OnClickListener {
    final BaseTitleBarActivity activity;
    final DialogCallback callback;

    NegativeStartListener(BaseTitleBarActivity activity, DialogCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialogs, int which) {
        activity.startActivity(new Intent(activity, BuyNewbieBaoActivity.class));
        activity.finish();
        dialogs.dismiss();
        callback.doNegative();
    }

}
