/*
 * Title-bar back button for SystemNoticeActivity; it behaves like the back key there, returning to
 * MainActivity via gotoMain and then finishing.
 */
package com.symelix.app.slb.ui.me;

import android.view.View;

class SystemNoticeBackClickListener implements View.OnClickListener {

    final SystemNoticeActivity activity;

    SystemNoticeBackClickListener(SystemNoticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.gotoMain();
        activity.finish();
    }
}
