/*
 * Runnable that records an analytics event and then opens BuyRongzuBaoActivity for the product id
 * and name it was built with. Since only those two values are known, it builds a RongzuProdect
 * with zero rates and empty status and repayment method, and passes it as the intent extra.
 */
package com.symelix.app.slb.common.ui.activity;

import android.content.Intent;

import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.net.response.InvestRongzuResponse;
import com.symelix.app.slb.ui.invest.rongzubao.BuyRongzuBaoActivity;
import com.umeng.analytics.MobclickAgent;

import java.math.BigDecimal;
import java.util.Objects;

/**
 * 展示融资宝详情
 */
class BuyRongzuBaoDetailsRunnable implements Runnable {
    final WebJsInterface webJsInterface;
    final String id;
    final String name;

    BuyRongzuBaoDetailsRunnable(WebJsInterface webJsInterface, String id, String name) {
        this.webJsInterface = webJsInterface;
        this.id = id;
        this.name = name;
    }

    @Override
    public void run() {
        MobclickAgent.onEvent(ShanlinBaoApplication.getInstance(), "activity_invest_rongzubao_details_btn");
        // RongzuProdect is an inner class, so a fresh InvestRongzuResponse is created only to own
        // it; requireNonNull on a new object never throws.
        InvestRongzuResponse.RongzuProdect mRongzuProdect = Objects.requireNonNull(new InvestRongzuResponse()).new RongzuProdect();
        mRongzuProdect.setId(id);
        mRongzuProdect.setProjectName(name);
        // Rates and text fields get zero and empty values here rather than staying null.
        mRongzuProdect.setYearRate(new BigDecimal(0));
        mRongzuProdect.setAwardRate(new BigDecimal(0));
        mRongzuProdect.setProjectStatus("");
        mRongzuProdect.setRepaymnetMethod("");
        Intent intent = new Intent(webJsInterface.activity, BuyRongzuBaoActivity.class);
        intent.putExtra("BUY_RONGZUBAO_INFO_TAG", mRongzuProdect);
        webJsInterface.activity.startActivity(intent);
    }
}
