/*
 * Opens SettingActivity when the view is clicked, using the fragment's host activity as the
 * intent's context.
 */
package com.symelix.app.slb.ui.me;

import android.content.Intent;
import android.view.View;

class MeSettingClickListener implements View.OnClickListener {
    
    final MeFragment fragment;

    MeSettingClickListener(MeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.startActivity(new Intent(fragment.getActivity(), SettingActivity.class));
    }
}
