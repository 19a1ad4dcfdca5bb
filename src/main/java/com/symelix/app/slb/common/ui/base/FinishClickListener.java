/*
 * Click listener that finishes the given title-bar activity on any tap, whichever view was
 * clicked.
 */
package com.symelix.app.slb.common.ui.base;

import android.view.View;

/**
 * Title-bar back button: closes the activity.
 */
class FinishClickListener implements View.OnClickListener {

    final BaseTitleBarActivity activity;

    FinishClickListener(BaseTitleBarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
