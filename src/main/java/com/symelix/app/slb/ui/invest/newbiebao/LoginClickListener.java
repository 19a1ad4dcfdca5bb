/*
 * Sends the user to the login screen through the fragment when the view is tapped.
 */
package com.symelix.app.slb.ui.invest.newbiebao;

import android.view.View;

class LoginClickListener implements View.OnClickListener {
    final NewBieJoinRecordFragment fragment;

    LoginClickListener(NewBieJoinRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.gotoLoginActivity();
    }
}
