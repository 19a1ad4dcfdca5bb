/*
 * Turns a tapped investment record into the purchase screen. It copies the project id, name, year
 * and award rates, status and type into a new RongzuProdect, then sends it as the
 * BUY_RONGZUBAO_INFO_TAG extra to BuyRongzuBaoActivity through the adapter's context.
 */
package com.symelix.app.slb.adapter;

import android.content.Intent;
import android.view.View;

import com.symelix.app.slb.net.response.InvestRongzuResponse;
import com.symelix.app.slb.net.response.QueryKeepInvestDetailListResponse;
import com.symelix.app.slb.ui.invest.rongzubao.BuyRongzuBaoActivity;

class KeepInvestDetailClickListener implements View.OnClickListener {
    final KeepInvestDetailAdapter adapter;
    final QueryKeepInvestDetailListResponse.KeepInvestDetail detail;

    KeepInvestDetailClickListener(KeepInvestDetailAdapter adapter, QueryKeepInvestDetailListResponse.KeepInvestDetail detail) {
        this.adapter = adapter;
        this.detail = detail;
    }

    @Override
    public void onClick(View view) {
        // 跳转至 购买页面
        Intent intent = new Intent(adapter.context, BuyRongzuBaoActivity.class);
        // RongzuProdect is an inner class, so it needs an enclosing InvestRongzuResponse instance;
        // one is created here only for that. Putting it in an Intent extra requires it to be
        // Serializable or Parcelable.
        InvestRongzuResponse.RongzuProdect product = new InvestRongzuResponse().new RongzuProdect();
        product.setId(detail.getProjectId());
        product.setProjectName(detail.getProjectName());
        product.setYearRate(detail.getYearRate());
        product.setAwardRate(detail.getAwardRate());
        product.setProjectStatus(detail.getProjectStatus());
        product.setProjectType(detail.getProjectType());
        product.setRepaymnetMethod("");
        intent.putExtra("BUY_RONGZUBAO_INFO_TAG", product);
        adapter.context.startActivity(intent);
    }
}
