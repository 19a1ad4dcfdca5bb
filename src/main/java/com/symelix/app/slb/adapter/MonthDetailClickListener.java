/*
 * Opens CommissionDingQiDetailActivity when a month row is tapped. It sends the held record's id
 * under "COMMINSSION_ID_TAG", the same key GoldRecordClickListener uses, and starts the screen
 * from the adapter's context.
 */
package com.symelix.app.slb.adapter;

import android.content.Intent;
import android.view.View;

import com.symelix.app.slb.net.response.MyGoldReferenceResponse;
import com.symelix.app.slb.ui.account.action.gold.CommissionDingQiDetailActivity;

class MonthDetailClickListener implements View.OnClickListener {
    final GoldReferenceMonthAdapter adapter;
    final MyGoldReferenceResponse.RecListData data;

    MonthDetailClickListener(GoldReferenceMonthAdapter monthAdapter, MyGoldReferenceResponse.RecListData data) {
        adapter = monthAdapter;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        Intent detailsIntent = new Intent(adapter.context,CommissionDingQiDetailActivity.class);
        detailsIntent.putExtra("COMMINSSION_ID_TAG", data.getId());
        adapter.context.startActivity(detailsIntent);
    }
}
