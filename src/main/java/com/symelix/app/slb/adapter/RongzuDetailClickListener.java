/*
 * Handles a tap on a whole U优宝 row. It records the "main_invest_fragment_youronggbao_rl" Umeng
 * analytics event, then opens the same buy screen as a progress bar tap through
 * RongzuListAdapter.openBuyPage.
 */
package com.symelix.app.slb.adapter;

import android.view.View;

import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.net.response.InvestRongzuResponse;
import com.umeng.analytics.MobclickAgent;

class RongzuDetailClickListener implements View.OnClickListener {
	final RongzuListAdapter adapter;
	final InvestRongzuResponse.RongzuProdect product;
	RongzuDetailClickListener(RongzuListAdapter adapter, InvestRongzuResponse.RongzuProdect product) {
		this.adapter = adapter;
		this.product = product;
	}

	@Override
	public void onClick(View v) {
		MobclickAgent.onEvent(ShanlinBaoApplication.getInstance(),
				"main_invest_fragment_youronggbao_rl");
		adapter.openBuyPage(product);
	}

}
