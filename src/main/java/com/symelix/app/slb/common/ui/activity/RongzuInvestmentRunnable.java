/*
 * Runnable that logs an analytics event and opens RongzuInvestmentActivity with the product term
 * and its unit as extras, without a sign-in check.
 */
package com.symelix.app.slb.common.ui.activity;

import android.content.Intent;

import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.ui.invest.rongzubao.RongzuInvestmentActivity;
import com.umeng.analytics.MobclickAgent;

/**
 * 展示融资详情页面
 */
class RongzuInvestmentRunnable implements Runnable {
    final WebJsInterface webJsInterface;
    final String productTerm;
    final String termUnit;

    RongzuInvestmentRunnable(WebJsInterface webJsInterface, String productTerm, String termUnit) {
        this.webJsInterface = webJsInterface;
        this.productTerm = productTerm;
        this.termUnit = termUnit;
    }

    @Override
    public void run() {
        // The event id is the same one that InvestRongzuListRunnable sends, so both paths are
        // counted under one event.
        MobclickAgent.onEvent(ShanlinBaoApplication.getInstance(), "activity_invest_rongzu_list_btn");
        Intent intent = new Intent(webJsInterface.activity, RongzuInvestmentActivity.class);
        intent.putExtra("PRODUCTTREM_NAME", productTerm);
        intent.putExtra("PRODUCT_TERMU_UNIT", termUnit);
        webJsInterface.activity.startActivity(intent);
    }
}
