/*
 * Opens RongzuInvestmentActivity when a ProductListAdapter section header is tapped, but only when
 * that header's list type is "U优宝"; taps on other headers do nothing.
 */
package com.symelix.app.slb.adapter;

import android.content.Intent;
import android.view.View;

import com.symelix.app.slb.ui.invest.rongzubao.RongzuInvestmentActivity;

/***跳转U优宝投资页***/
class RongzuEntryClickListener implements View.OnClickListener {
	final ProductListAdapter adapter;
	final String listType;
	RongzuEntryClickListener(ProductListAdapter adapter, String listType) {
		this.adapter = adapter;
		this.listType = listType;
	}
	@Override
	public void onClick(View v) {
		String title = listType;
		if ("U优宝".equals(title)) {
			Intent intent = new Intent(adapter.context,
					RongzuInvestmentActivity.class);
			adapter.context.startActivity(intent);
		}
		
	}
}
