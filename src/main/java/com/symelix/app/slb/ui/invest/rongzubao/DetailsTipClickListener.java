/*
 * Shows the event tip on the details screen by reusing the activity's loadingDialog. The
 * background image and text are set on each click before show, so the dialog always carries the
 * tip content.
 */
package com.symelix.app.slb.ui.invest.rongzubao;

import android.view.View;

import com.symelix.app.slb.R;

class DetailsTipClickListener implements View.OnClickListener {
    final BuyRongzuBaoDetailsActivity detailsActivity;

    DetailsTipClickListener(BuyRongzuBaoDetailsActivity detailsActivity) {
        this.detailsActivity = detailsActivity;
    }

    @Override
    public void onClick(View v) {
        // 弹出提示Dialog
        detailsActivity.loadingDialog.setImageBg(R.drawable.tip_event_bg_);
        detailsActivity.loadingDialog.setTxtValue(detailsActivity.getString(R.string.event_info));
        detailsActivity.loadingDialog.show();
    }
}
