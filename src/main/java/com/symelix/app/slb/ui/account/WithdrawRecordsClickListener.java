/*
 * Logs an analytics event through MobclickAgent and opens TradingRecordsActivity. A title, a
 * show-right flag and a trading-type value are passed as string extras.
 */
package com.symelix.app.slb.ui.account;

import android.content.Intent;
import android.view.View;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.ui.account.record.TradingRecordsActivity;
import com.umeng.analytics.MobclickAgent;

/**
 * 提现记录点击监听器
 */
class WithdrawRecordsClickListener implements View.OnClickListener {

	final WithdrawCashActivity activity;

	/**
	 * 构造函数
	 */
	WithdrawRecordsClickListener(WithdrawCashActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		MobclickAgent.onEvent(ShanlinBaoApplication.getInstance(), "my_invest_rongzubao_details_fragment_look_contract_btn");
		Intent intent = new Intent(activity, TradingRecordsActivity.class);
		intent.putExtra("TRADING_RECODRDS_TITLE_NAME", activity.getResources().getString(R.string.msg_program_rights));
		// The extra keys and values are plain literals, which TradingRecordsActivity has to match
		// exactly as spelled here.
		intent.putExtra("TRADING_RECODRDS_SHOW_RIGTH", "不显示");
		intent.putExtra("TRADING_RECODRDS_TYPE_TRADING", "提现");
		activity.startActivity(intent);
	}

}
