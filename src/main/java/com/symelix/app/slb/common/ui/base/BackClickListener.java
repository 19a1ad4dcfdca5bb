package com.symelix.app.slb.common.ui.base;

import android.view.View;

/**
 * Title-bar back button of a fragment: closes the activity that holds it.
 */
class BackClickListener implements View.OnClickListener {

    final BaseTitleFragment fragment;

    BackClickListener(BaseTitleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // getActivity() is null once the fragment is detached, so a late tap does nothing.
        if (fragment.getActivity() != null) {
            fragment.getActivity().finish();
        }
    }
}
