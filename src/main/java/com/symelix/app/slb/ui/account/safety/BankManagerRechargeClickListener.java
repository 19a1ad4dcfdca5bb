/*
 * Opens RechargeActivity from BankManagerActivity when clicked. No extras are passed, and the bank
 * manager screen is not finished, so it stays underneath.
 */
package com.symelix.app.slb.ui.account.safety;

import android.content.Intent;
import android.view.View;

import com.symelix.app.slb.ui.account.RechargeActivity;

class BankManagerRechargeClickListener implements View.OnClickListener {

    final BankManagerActivity activity;

    BankManagerRechargeClickListener(BankManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, RechargeActivity.class);
        activity.startActivity(intent);
    }
}
