/*
 * Click handler for one product row. It logs an analytics event against the application instance,
 * then starts UyouBaoDetailsActivity with the row's product under MY_INVEST_RONGZU_DETAILS. The
 * adapter's context is used both to build the intent and to launch it. The product is captured
 * when the row is bound, so a tap opens whatever that row was showing.
 */
package com.symelix.app.slb.adapter;

import android.content.Intent;
import android.view.View;

import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.net.response.InvestRongzuResponse.RongzuProdect;
import com.symelix.app.slb.ui.account.invest.UyouBaoDetailsActivity;
import com.umeng.analytics.MobclickAgent;

class RongzuProductClickListener implements View.OnClickListener{

    final RongzuProductAdapter adapter;
    final RongzuProdect product;

    RongzuProductClickListener(RongzuProductAdapter adapter, RongzuProdect product){
        this.adapter = adapter;
        this.product = product;
    }

    @Override
    public void onClick(View v) {
        // 友盟统计
        MobclickAgent.onEvent(ShanlinBaoApplication.getInstance(), "my_invest_yourongbao_fragment_project_detail_btn");
        // Uses the adapter's package-visible context field, since the listener holds no context of
        // its own.
        Intent i = new Intent(adapter.context, UyouBaoDetailsActivity.class);
        i.putExtra("MY_INVEST_RONGZU_DETAILS", product);
        adapter.context.startActivity(i);
    }
}
