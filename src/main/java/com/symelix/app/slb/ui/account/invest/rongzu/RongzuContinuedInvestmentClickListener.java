/*
 * On click, shows a modal notice dialog built by CommonDialogBuilder, with the stop-contracts
 * message under a left-aligned agreement title. Because both cancel options are turned off,
 * neither the back key nor a tap outside the dialog closes it.
 */
package com.symelix.app.slb.ui.account.invest.rongzu;

import android.view.Gravity;
import android.view.View;

import com.symelix.app.slb.R;
import com.symelix.app.slb.common.ui.dialog.CommonDialogBuilder;
import com.symelix.app.slb.common.ui.dialog.StyledDialog;

class RongzuContinuedInvestmentClickListener implements View.OnClickListener{
    final RongzuContinuedInvestmentActivity activity;

    RongzuContinuedInvestmentClickListener(RongzuContinuedInvestmentActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        CommonDialogBuilder dialogBuilder = new CommonDialogBuilder(activity);
        dialogBuilder.setMessage(activity.getString(R.string.stop_contracts_notice));
        dialogBuilder.setTitle(activity.getString(R.string.process_agreement_title));
        dialogBuilder.setTitleGravity(Gravity.LEFT);
        StyledDialog dialog = dialogBuilder.build();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        // The right icon is switched on through the builder after build() has produced the dialog
        // and it is already showing.
        dialogBuilder.setRightIconVisible(true);
    }
}
