/*
 * Handles taps on the two product options of InvestmentFilterView. It opens the chosen product
 * screen, finishes the current activity with no transition animation, closes the popup and tells
 * the view's state listener that the popup is hidden.
 */
package com.symelix.app.slb.common.ui.dialog;

import android.content.Intent;
import android.view.View;

import com.symelix.app.slb.R;
import com.symelix.app.slb.common.ui.base.BaseTitleBarActivity;
import com.symelix.app.slb.ui.invest.rongzubao.RongzuInvestmentActivity;
import com.symelix.app.slb.ui.invest.tiyanbao.BuyTiyanBaoActivity;

/**
 * 点击响应
 */
class FilterOptionClickListener implements android.view.View.OnClickListener {
	final InvestmentFilterView filterView;

	FilterOptionClickListener(InvestmentFilterView filterView) {
		this.filterView = filterView;
	}

	@Override
	public void onClick(View v) {
		// 点击跳转, finish
		BaseTitleBarActivity activtiy = (BaseTitleBarActivity)this.filterView.getContext();
		
		switch (v.getId()) {
		case R.id.layout_rognzubao:
			Intent intent1 = new Intent(activtiy,RongzuInvestmentActivity.class);
			activtiy.startActivity(intent1);
			break;
			
		case R.id.layout_tiyanbao:
			Intent intent2 = new Intent(activtiy,BuyTiyanBaoActivity.class);
			activtiy.startActivity(intent2);
			break;
			
		// Any other id starts nothing, but the steps below still finish the activity and close the
		// popup.
		default:
			break;
		}

		// Called right after startActivity, so it replaces the animation of that transition.
		activtiy.overridePendingTransition(0, 0);//跳转无动画
		activtiy.finish();
		
		//影藏
		this.filterView.popupHelper.dismiss();
		
		//监听
		filterView.filterListener.dialogState(false);
	}
}
