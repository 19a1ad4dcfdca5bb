/*
 * Opens the registration screen and finishes the registration details screen, so pressing back
 * does not return to it.
 */
package com.symelix.app.slb.ui.account.action;

import android.content.Intent;
import android.view.View;

import com.symelix.app.slb.ui.login.RegisterActivity;

class RegisterRedirectClickListener implements View.OnClickListener{

    final ActionRegisterDetailsActivity activity;

    RegisterRedirectClickListener(ActionRegisterDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, RegisterActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
