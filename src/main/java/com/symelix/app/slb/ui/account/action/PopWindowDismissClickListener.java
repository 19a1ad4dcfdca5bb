/*
 * Closes the activity's popup window on any click on the view it is attached to.
 */
package com.symelix.app.slb.ui.account.action;

import android.view.View;

class PopWindowDismissClickListener implements View.OnClickListener{

    final BaseActionActivity activity;

    PopWindowDismissClickListener(BaseActionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.mmyPopWindow.dismiss();
    }
}
