/*
 * Shows one fixed-term investment and sends a request to redeem an amount from it. onCreate builds
 * the views and then fills them from a response object passed in the launching intent. Both
 * clickable views first check whether the logged-in user has a trade password; without one, a
 * dialog offers to open SetTradingPasswordActivity. With one, the forget link opens
 * ForgetTraderPasswordActivity, and the submit button reads the amount and sends a
 * TermWithdrawRequest whose reply goes to DingQiRedeemHandler.
 */
package com.symelix.app.slb.ui.account.invest;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.common.ui.base.ActivityHandler;
import com.symelix.app.slb.common.ui.base.BaseTitleBarActivity;
import com.symelix.app.slb.libs.util.DialogUtil;
import com.symelix.app.slb.libs.util.FormatUtil;
import com.symelix.app.slb.libs.util.StringUtil;
import com.symelix.app.slb.net.request.TermWithdrawRequest;
import com.symelix.app.slb.net.response.BaseHttpResponse;
import com.symelix.app.slb.net.response.MyInvestbDingQiRedeemResponse;
import com.symelix.app.slb.ui.account.safety.SetTradingPasswordActivity;
import com.symelix.app.slb.ui.login.ForgetTraderPasswordActivity;

public class MyInvestbDingQiRedeemActivity extends BaseTitleBarActivity implements View.OnClickListener {

	/**
	 * Receives the reply to the withdraw request sent in submitRedeem; it is built once with this
	 * activity as both arguments and reused for every submit.
	 */
	private ActivityHandler responseCallback = new DingQiRedeemHandler(this, this);

	private TextView termNameView;
	private TextView tradeAmountView;
	private TextView expensiveView;
	TextView preIncomeView;
	private EditText amountEdit;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_myinvest_redeem_dingqi);
		initViews();
		fillData();
	}

	private void initViews() {
		showLeftButton();
		setTitle(com.symelix.app.slb.R.string.look_fixed_redeem);
		termNameView = (TextView) this.findViewById(R.id.tv_myinvest_termname);
		tradeAmountView = (TextView) this.findViewById(R.id.tv_myinvest_amount);
		expensiveView = (TextView) this.findViewById(R.id.tv_myinvest_red_amount);
		preIncomeView = (TextView) this.findViewById(R.id.tv_myinvest_preincome);
		amountEdit = (EditText) this.findViewById(R.id.et_myinvest_dingqi_redeem_amount);
		TextView forgetPasswordView = (TextView) this.findViewById(R.id.tv_myinvest_forget_password);
		Button submitButton = (Button) this.findViewById(R.id.bt_myinvest_dingqi_redeem_submit);
		forgetPasswordView.setOnClickListener(this);
		submitButton.setOnClickListener(this);
	}

	private void fillData() {
		// The summary shown here comes only from the serialized extra set by the launching screen;
		// this screen makes no request to load it.
		MyInvestbDingQiRedeemResponse res = (MyInvestbDingQiRedeemResponse) getIntent().getSerializableExtra("MY_DINGQIBAO_DATA_TAG");
		termNameView.setText(res.getTermName());
		tradeAmountView.setText(FormatUtil.formatMoney(res.getTradeAmount()));
		expensiveView.setText(FormatUtil.formatMoney(res.getExpensive()));
		preIncomeView.setText(FormatUtil.formatMoney(res.getPreIncomeAmount()));
	}

	/**
	 * The invest id comes from a second intent extra, and the amount is sent as the trimmed text
	 * of the field, with no number parsing or range check here.
	 */
	private void submitRedeem() {
		String accountId = ShanlinBaoApplication.getInstance().getUserInfo().getId();
		String investId = getIntent().getStringExtra("MY_DINGQIBAO_INVEST_TAG");
		String amount = amountEdit.getText().toString().trim();
		// A blank amount, or one made only of spaces, shows a toast and returns without a request.
		if (StringUtil.isEmpty(amount)) {
			ShanlinBaoApplication.getInstance().showToast(R.string.error_trade_password_empty);
		} else {
			TermWithdrawRequest request = new TermWithdrawRequest(accountId, investId, amount);
			// The trailing true is passed through to sendRequest unchanged, as in the other
			// requests on this screen.
			mAsyncHttpClient.sendRequest(MyInvestbDingQiRedeemActivity.this, request, BaseHttpResponse.class, responseCallback, true);
		}
	}

	@Override
	public void onClick(View v) {
		// The password is read once per click and decides the branch for both buttons, so a user
		// with no trade password never reaches submitRedeem.
		String tradePassword = ShanlinBaoApplication.getInstance().getUserInfo().getTradePassword();
		switch (v.getId()) {
		case R.id.tv_myinvest_forget_password:
			if (!StringUtil.isEmpty(tradePassword)) {
				startActivity(new Intent(this, ForgetTraderPasswordActivity.class));
			} else {
				DialogUtil.showDialogWithMessage(this, getString(R.string.trade_password_not_exist),
						new Intent(this, SetTradingPasswordActivity.class));
			}
			break;
		case R.id.bt_myinvest_dingqi_redeem_submit:
			if (!StringUtil.isEmpty(tradePassword)) {
				submitRedeem();
			} else {
				DialogUtil.showDialogWithMessage(this, getString(R.string.trade_password_not_exist),
						new Intent(this, SetTradingPasswordActivity.class));
			}
			break;
		}
	}

}
