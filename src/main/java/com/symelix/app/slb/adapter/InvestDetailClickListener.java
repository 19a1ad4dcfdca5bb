/*
 * Opens the detail screen for one investment row. It takes the entry at the captured position from
 * InvestListAdapter's list and passes it as a Serializable extra. It then starts
 * DingQiDetailsActivity for a result with request code 291. The adapter's context must be a
 * MyInvestDingQiActivity, or the cast fails.
 */
package com.symelix.app.slb.adapter;

import android.content.Intent;
import android.view.View;

import com.symelix.app.slb.ui.account.invest.DingQiDetailsActivity;
import com.symelix.app.slb.ui.account.invest.MyInvestDingQiActivity;

import java.io.Serializable;

class InvestDetailClickListener implements View.OnClickListener {
    final InvestListAdapter adapter;
    final int position;

    InvestDetailClickListener(InvestListAdapter investListAdapter, int position) {
        adapter = investListAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        MyInvestDingQiActivity context = (MyInvestDingQiActivity) adapter.context;
        Intent openDetail = new Intent(context, DingQiDetailsActivity.class);

        openDetail.putExtra("DINGQI_DETAILS_INVEST_LIST_PAGE_DATA_TAG", (Serializable) adapter.investList.get(position));

        context.startActivityForResult(openDetail, 291);
    }
}
