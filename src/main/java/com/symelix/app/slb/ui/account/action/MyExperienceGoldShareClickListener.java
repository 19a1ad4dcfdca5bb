/*
 * Starts the share request for the experience gold screen, passing an empty string as its
 * argument.
 */
package com.symelix.app.slb.ui.account.action;

import android.view.View;

class MyExperienceGoldShareClickListener implements View.OnClickListener{

    final MyExperienceGoldActivity activity;

    MyExperienceGoldShareClickListener(MyExperienceGoldActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.requestShareMsg("");
    }
}
