package com.symelix.app.slb.common.ui.base;

import android.view.View;

/**
 * Retry tap on the no-network/no-data view: hands over to the activity's onRetry.
 */
class NoNetOrDataActivityRetryListener implements View.OnClickListener {

    final BaseNoNetOrDataActivity activity;

    NoNetOrDataActivityRetryListener(BaseNoNetOrDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Reloading is left to the activity's onRetry; the listener keeps no state between taps.
        activity.onRetry();
    }
}
