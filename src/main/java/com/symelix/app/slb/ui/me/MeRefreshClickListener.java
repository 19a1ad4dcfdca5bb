package com.symelix.app.slb.ui.me;

import android.view.View;

/**
 * Reloads the banner, passing true to loadBanner so the progress dialog shows.
 */
class MeRefreshClickListener implements View.OnClickListener {

    final MeFragment fragment;

    MeRefreshClickListener(MeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.loadBanner(true);
    }
}
