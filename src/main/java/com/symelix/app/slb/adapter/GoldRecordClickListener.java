/*
 * Opens CommissionHuoQiDetailActivity when a commission record row is tapped. It passes the
 * record's id under "COMMINSSION_ID_TAG" and starts the screen from the owning
 * GoldReferenceAdapter's context.
 */
package com.symelix.app.slb.adapter;

import android.content.Intent;
import android.view.View;

import com.symelix.app.slb.net.response.MyGoldReferenceResponse.RecListData;
import com.symelix.app.slb.ui.account.action.gold.CommissionHuoQiDetailActivity;

class GoldRecordClickListener implements View.OnClickListener {
	
	final GoldReferenceAdapter adapter;
	final RecListData data;

	GoldRecordClickListener(GoldReferenceAdapter goldReferenceAdapter, RecListData data) {
		adapter = goldReferenceAdapter;
		this.data = data;
	}

	@Override
	public void onClick(View v) {
		Intent detailsIntent = new Intent(adapter.context,CommissionHuoQiDetailActivity.class);
		detailsIntent.putExtra("COMMINSSION_ID_TAG", data.getId());
		adapter.context.startActivity(detailsIntent);
	}
}
