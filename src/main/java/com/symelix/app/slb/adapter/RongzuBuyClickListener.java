/*
 * Handles a tap on a U优宝 row's progress bar. It records the "main_invest_fragment_youronggbao_btn"
 * Umeng analytics event, then opens the buy screen for the row's product through
 * RongzuListAdapter.openBuyPage.
 */
package com.symelix.app.slb.adapter;

import android.view.View;

import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.net.response.InvestRongzuResponse;
import com.umeng.analytics.MobclickAgent;

class RongzuBuyClickListener implements View.OnClickListener {
	final RongzuListAdapter adapter;
	final InvestRongzuResponse.RongzuProdect product;
	RongzuBuyClickListener(RongzuListAdapter adapter, InvestRongzuResponse.RongzuProdect product) {
		this.adapter = adapter;
		this.product = product;
	}
	@Override
	public void onClick(View v) {
		MobclickAgent.onEvent(ShanlinBaoApplication.getInstance(),
				"main_invest_fragment_youronggbao_btn");
		adapter.openBuyPage(product);
	}

}
