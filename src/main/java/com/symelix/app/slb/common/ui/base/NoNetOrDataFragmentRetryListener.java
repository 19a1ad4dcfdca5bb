package com.symelix.app.slb.common.ui.base;

import android.view.View;

/**
 * Retry tap on the no-network/no-data view: hands over to the fragment's onRetry.
 */
class NoNetOrDataFragmentRetryListener implements View.OnClickListener {

    final BaseNoNetOrDataFragment fragment;

    NoNetOrDataFragmentRetryListener(BaseNoNetOrDataFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The fragment's onRetry decides what to reload; nothing here checks whether it is still
        // attached.
        fragment.onRetry();
    }
}
