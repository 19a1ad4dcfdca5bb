package com.symelix.app.slb.ui.me;

import android.view.View;

/**
 * Reloads account info, passing true to reLoadAcountInfo.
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
