/*
 * Sends the user to the login screen through the fragment when the bound view is clicked.
 */
package com.symelix.app.slb.ui.invest;

import android.view.View;

class InvestBaseJoinLoginClickListener implements View.OnClickListener {

  final InvestBaseJoinFragment fragment;

  InvestBaseJoinLoginClickListener(InvestBaseJoinFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onClick(View v) {
    fragment.gotoLoginActivity();
  }
}
