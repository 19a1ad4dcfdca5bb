/*
 * Shows the event tip on the purchase screen by reusing loadingDialog. Its background image and
 * text are set on each click before it is shown, the same content as the details screen's tip.
 */
package com.symelix.app.slb.ui.invest.rongzubao;

import android.view.View;

import com.symelix.app.slb.R;

class SureTipClickListener implements View.OnClickListener {
    final BuyRongzuBaoSureActivity activity;

    SureTipClickListener(BuyRongzuBaoSureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // 弹出提示Dialog
        activity.loadingDialog.setImageBg(R.drawable.tip_event_bg_);
        activity.loadingDialog.setTxtValue(activity.getString(R.string.event_info));
        activity.loadingDialog.show();
    }
}
