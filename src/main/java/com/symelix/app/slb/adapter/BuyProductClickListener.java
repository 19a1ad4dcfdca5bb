/*
 * Opens BuyDingqiBaoActivity for one product when a row built by ProducteEntityAdapter is tapped,
 * then logs an analytics event. The event name depends on whether the tap came from the progress
 * bar or from the row container. The adapter's context starts the activity, so the adapter must
 * hold a usable context before any click.
 */
package com.symelix.app.slb.adapter;

import android.content.Intent;
import android.view.View;

import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.entity.ProducteEntity;
import com.symelix.app.slb.ui.invest.dingqibao.BuyDingqiBaoActivity;
import com.umeng.analytics.MobclickAgent;

class BuyProductClickListener implements View.OnClickListener {
    final ProducteEntityAdapter adapter;
    private ProducteEntity entity;
    /**
     * True when attached to the progress bar and false when attached to the row container; it
     * chooses which event name is logged.
     */
    private boolean fromButton;

   public BuyProductClickListener(ProducteEntityAdapter adapter, ProducteEntity enity, boolean fromButton) {
        this.adapter = adapter;
        this.entity = enity;
        this.fromButton = fromButton;
    }

    @Override
    public void onClick(View v) {
        String productId = entity.getId();
        Intent intent = new Intent(adapter.context, BuyDingqiBaoActivity.class);
        // The receiving activity has to read these extras under the same two string keys.
        intent.putExtra("BUY_DINGQI_PRODUCTID_TAG", productId);
        intent.putExtra("BUY_DINGQI_PRODUCT_NAME_TAG", entity.getProductName());
        adapter.context.startActivity(intent);
        if (fromButton) {
            MobclickAgent.onEvent(ShanlinBaoApplication.getInstance(), "main_invest_fragment_tiyanbao_btn");
        } else {
            MobclickAgent.onEvent(ShanlinBaoApplication.getInstance(), "main_invest_fragment_tiyanbao_rl");
        }

    }
}
