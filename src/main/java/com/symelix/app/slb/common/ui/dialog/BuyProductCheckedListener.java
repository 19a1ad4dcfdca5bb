/*
 * Keeps BuyProductView's two card radio buttons mutually exclusive: when one becomes checked, the
 * other is cleared. Only the change to checked acts, so the unchecked callback that clearing
 * triggers on the other button does nothing and starts no loop.
 */
package com.symelix.app.slb.common.ui.dialog;

import android.widget.CompoundButton;

import com.symelix.app.slb.R;

class BuyProductCheckedListener implements CompoundButton.OnCheckedChangeListener {

    final BuyProductView buyProductView;

    BuyProductCheckedListener(BuyProductView buyProductView) {
        this.buyProductView = buyProductView;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            switch (buttonView.getId()) {
                case R.id.video_month_card_rb:
                    buyProductView.secondRadio.setChecked(false);
                    break;
                case R.id.tec_video_month_card_rb:
                    buyProductView.firstRadio.setChecked(false);
                    break;
            }
        }
    }
}
