/*
 * Banner click handler bound to a section title: only the title "U优宝" opens
 * RongzuInvestmentActivity, and any other title does nothing.
 */
package com.symelix.app.slb.ui.invest;

import android.content.Intent;
import android.view.View;

import com.symelix.app.slb.ui.invest.rongzubao.RongzuInvestmentActivity;

class InvestmentClickListener implements View.OnClickListener {
    final InvestmentFragment fragment;
    final String type;
    InvestmentClickListener(InvestmentFragment fragment, String type) {
        this.fragment = fragment;
        this.type = type;
    }
    @Override
    public void onClick(View v) {
          // Calling equals on the constant keeps a null type from throwing.
          if("U优宝".equals(type)){
              Intent intent = new Intent(fragment.getActivity(),RongzuInvestmentActivity.class);
              fragment.startActivity(intent);
          }
    }
}
