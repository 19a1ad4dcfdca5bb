/*
 * Handles a tap on a product row of ProductListAdapter and picks the screen by product type. For
 * "U优宝" it copies status, name, type and id into a RongzuProdect and sends it to
 * BuyRongzuBaoActivity. For "体验宝" it opens BuyTiyanBaoActivity with no extras, and any other type
 * does nothing.
 */
package com.symelix.app.slb.adapter;

import android.content.Intent;
import android.view.View;

import com.symelix.app.slb.net.response.InvestRongzuResponse;
import com.symelix.app.slb.net.response.QueryIndexProductResponse;
import com.symelix.app.slb.ui.invest.rongzubao.BuyRongzuBaoActivity;
import com.symelix.app.slb.ui.invest.tiyanbao.BuyTiyanBaoActivity;

class ProductClickListener implements View.OnClickListener {
	final ProductListAdapter adapter;
	private QueryIndexProductResponse.QueryIndexProduct product;
	public ProductClickListener(ProductListAdapter adapter, QueryIndexProductResponse.QueryIndexProduct p) {
		this.adapter = adapter;
		this.product = p;
	}
	@Override
	public void onClick(View v) {
		String productType = product.getProductType();
		if ("U优宝".equals(productType)) {
			//跳转购买U优宝页面
			Intent intent = new Intent(adapter.context,
					BuyRongzuBaoActivity.class);
			//传递参数
			InvestRongzuResponse.RongzuProdect rongzu = new InvestRongzuResponse().new RongzuProdect(); 
			rongzu.setProjectStatus(product.getProjectStatus());
			rongzu.setProjectName(product.getProjectName());
			rongzu.setProjectType(product.getProductType());
			rongzu.setId(product.getId());
			// The extra key matches RongzuListAdapter.openBuyPage, so the buy screen receives the
			// same object type from both lists.
			intent.putExtra("BUY_RONGZUBAO_INFO_TAG", rongzu);
			adapter.context.startActivity(intent);
		} else if ("体验宝".equals(productType)) {
			Intent intent = new Intent(adapter.context,BuyTiyanBaoActivity.class);
			adapter.context.startActivity(intent);
		}
	}
}
