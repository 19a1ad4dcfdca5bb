/*
 * Confirmation screen shown after a redeem request, with one button that opens
 * WithdrawCashActivity and one that returns to MainActivity. Each button logs an analytics event
 * first and then finishes this screen, so it is not left on the back stack.
 */
package com.symelix.app.slb.ui.account.invest;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.common.ui.base.BaseTitleBarActivity;
import com.symelix.app.slb.ui.account.WithdrawCashActivity;
import com.symelix.app.slb.ui.main.MainActivity;
import com.umeng.analytics.MobclickAgent;

public class RedeemResultActivity extends BaseTitleBarActivity implements View.OnClickListener {

	private TextView resultTextView;
	private Button withdrawButton;
	private Button accountButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_redeem_result);
		initViews();
	}

	private void initViews() {
		showLeftButton();
		setTitle(com.symelix.app.slb.R.string.redeem_apply);
		resultTextView = (TextView) this.findViewById(R.id.redeem_result_text);
		withdrawButton = (Button) this.findViewById(R.id.bt_redeem_result_withdraw);
		accountButton = (Button) this.findViewById(R.id.bt_redeem_result_account);
		withdrawButton.setOnClickListener(this);
		accountButton.setOnClickListener(this);
		// A missing extra counts as true; only an explicit false keeps the text set in the layout.
		boolean redeemType = getIntent().getBooleanExtra("REDDM_TYPE", true);
		if (redeemType) {
			resultTextView.setText(getString(R.string.mobile_cash_message));
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.bt_redeem_result_withdraw:
			MobclickAgent.onEvent(ShanlinBaoApplication.getInstance(), "reem_result_activity_withdeaw_btn");
			startActivity(new Intent(this, WithdrawCashActivity.class));
			this.finish();
			break;
		case R.id.bt_redeem_result_account:
			MobclickAgent.onEvent(ShanlinBaoApplication.getInstance(), "reem_result_activity_account_btn");
			Intent intent = new Intent(this, MainActivity.class);
			// With CLEAR_TOP and SINGLE_TOP, an existing MainActivity is brought forward and the
			// activities above it are closed, instead of a second copy being started.
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
			// The tag is for MainActivity to read on arrival.
			intent.putExtra("RECHARGERESULT_TAG", "RECHARGERESULT_TAG");
			startActivity(intent);
			this.finish();
			break;
		}
	}

}
