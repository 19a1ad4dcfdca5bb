/*
 * Opens UyouBaoDetailsActivity for one product when its card is tapped, passing the product as an
 * Intent extra under the "MY_INVEST_RONGZU_DETAILS" key. The activity is started from the
 * adapter's context.
 */
package com.symelix.app.slb.adapter;

import android.content.Intent;
import android.view.View;

import com.symelix.app.slb.net.response.InvestRongzuResponse;
import com.symelix.app.slb.ui.account.invest.UyouBaoDetailsActivity;

class RongzuProductClickListener2 implements View.OnClickListener {

    final RongzuContinuedAdapter adapter;

    final InvestRongzuResponse.RongzuProdect product;

    RongzuProductClickListener2(RongzuContinuedAdapter adapter, InvestRongzuResponse.RongzuProdect product) {
        this.adapter = adapter;
        this.product = product;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, UyouBaoDetailsActivity.class);

        intent.putExtra("MY_INVEST_RONGZU_DETAILS", product);
        
        adapter.context.startActivity(intent);
    }

}
