/*
 * Click listener that sends the user to the login screen through the activity's gotoLoginActivity.
 */
package com.symelix.app.slb.ui.invest.tiyanbao;

import android.view.View;

class LoginNavigationListener implements View.OnClickListener {
    final TiyanBaoJoinRecordActivity activity;

    LoginNavigationListener(TiyanBaoJoinRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.gotoLoginActivity();
    }
}
