/*
 * Sends the user to the login screen through the fragment when the bound view is clicked.
 */
package com.symelix.app.slb.ui.invest;

import android.view.View;

class InvestBaseZanQuanLoginClickListener implements View.OnClickListener {

  final InvestBaseZanQuanFragment fragment;

  InvestBaseZanQuanLoginClickListener(InvestBaseZanQuanFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onClick(View v) {
    fragment.gotoLoginActivity();
  }
}
