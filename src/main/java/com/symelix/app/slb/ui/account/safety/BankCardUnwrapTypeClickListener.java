/*
 * Stores the id of the tapped view and has the activity choose the image name from it. It then
 * opens the source popup, whose buttons use that name.
 */
package com.symelix.app.slb.ui.account.safety;

import android.view.View;

class BankCardUnwrapTypeClickListener implements View.OnClickListener {

    final BankCardUnwrapActivity activity;

    BankCardUnwrapTypeClickListener(BankCardUnwrapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.currentImageId = v.getId();
        activity.chooseImageName();
        activity.showPopup();
    }
}
