/*
 * Lets a tap anywhere on the row around each radio button select it: the first row checks the
 * first and clears the second, and the second row does the reverse. Clicks from any other view id
 * are ignored.
 */
package com.symelix.app.slb.common.ui.dialog;

import android.view.View;

import com.symelix.app.slb.R;

class BuyProductRadioListener implements View.OnClickListener {

    final BuyProductView buyProductView;

    BuyProductRadioListener(BuyProductView buyProductView) {
        this.buyProductView = buyProductView;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.first_layout:
                buyProductView.firstRadio.setChecked(true);
                buyProductView.secondRadio.setChecked(false);
                break;
            case R.id.second_layout:
                buyProductView.firstRadio.setChecked(false);
                buyProductView.secondRadio.setChecked(true);
                break;
        }
    }
}
