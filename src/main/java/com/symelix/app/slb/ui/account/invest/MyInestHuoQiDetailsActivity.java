/*
 * Shows the details of one investment, identified by the product id and invest id extras, and
 * offers buy and redeem actions. onCreate must find the views before it reads the extras, because
 * readIntentExtras writes labels into productNameView, productTypeView and statusView based on the
 * product type passed in. The detail reply goes to detailCallback and the redeem reply to
 * redeemCallback; both are built with this activity and can reach its package-private views and
 * ids. A 291/291 result closes the screen.
 */
package com.symelix.app.slb.ui.account.invest;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.symelix.app.slb.R;
import com.symelix.app.slb.common.ui.base.ActivityHandler;
import com.symelix.app.slb.common.ui.base.BaseTitleBarActivity;
import com.symelix.app.slb.net.request.FixedInvestDetailRequest;
import com.symelix.app.slb.net.request.PreAtoneDetailRequest;
import com.symelix.app.slb.net.response.MyInvestbDingQiDetailResponse;
import com.symelix.app.slb.net.response.MyInvestbDingQiRedeemResponse;
import com.symelix.app.slb.ui.invest.dingqibao.BuyDingqiBaoActivity;

public class MyInestHuoQiDetailsActivity extends BaseTitleBarActivity implements View.OnClickListener {
	private TextView productNameView, productTypeView;
	TextView investAmountView, expectedIncomeView, startDateView, holdDaysView, rateView, principalView, redeemTimeView,
			interestView, totalView, lastIncomeView, statusView;
	ImageView statusIcon;
	Button redeemButton;
	/**
	 * These defaults are replaced in readIntentExtras by getStringExtra, which returns null for a
	 * missing extra.
	 */
	private String productId = "";
	String investId = "", productType = "", productName = "";
	/**
	 * Both handlers are created as field initializers, before onCreate has found any views or read
	 * any ids.
	 */
	private ActivityHandler detailCallback = new MyInvestDingQiDetailHandler(this, this),
			redeemCallback = new MyInvestDingQiRedeemHandler(this, this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_invest_huoqi_details);

		initViews();
		// Must run after initViews, since it writes into the views found there.
		readIntentExtras();
		requestDetail();
	}

	private void initViews() {
		showLeftButton();
		setTitle(R.string.act_my_invest_dingqi_title);
		setTitleBarBgColor(getResources().getColor(R.color.COLOR008745));
		showLeftButtonWithImageAndListener(R.drawable.selector_abc_ic_ab_back_mtrl_am_alpha, mFinshOnclickListener);
		mTextViewTitle.setTextColor(getResources().getColor(R.color.WHITE));

		investAmountView = (TextView) findViewById(R.id.invest_huoqi_detail_expensive_amount);
		expectedIncomeView = (TextView) findViewById(R.id.invest_huoqi_detail_preincome_amount);
		startDateView = (TextView) findViewById(R.id.invest_huoqi_detail_start_date);
		rateView = (TextView) findViewById(R.id.invest_huoqi_detail_rate);
		principalView = (TextView) findViewById(R.id.invest_huoqi_detail_principal_amount);
		statusIcon = (ImageView) findViewById(R.id.invest_huoqi_detail_status_icon);
		redeemTimeView = (TextView) findViewById(R.id.invest_huoqi_detail_redeem_time);
		interestView = (TextView) findViewById(R.id.invest_huoqi_detail_interest_amount);
		totalView = (TextView) findViewById(R.id.invest_huoqi_detail_total_amount);
		lastIncomeView = (TextView) findViewById(R.id.invest_huoqi_detail_last_income_date);
		statusView = (TextView) findViewById(R.id.invest_huoqi_detail_invest_status);
		holdDaysView = (TextView) findViewById(R.id.invest_huoqi_detail_hold_days);
		productNameView = (TextView) findViewById(R.id.invest_huoqi_detail_product_name);

		Button investBtn = (Button) findViewById(R.id.my_invest_huoqi_detail_buy_btn);
		redeemButton = (Button) findViewById(R.id.my_invest_huoqi_detail_redeem_btn);
		productTypeView = (TextView) findViewById(R.id.invest_huoqi_detail_product_type);
		investBtn.setOnClickListener(this);
		redeemButton.setOnClickListener(this);
	}

	private void readIntentExtras() {
		productId = getIntent().getStringExtra("MY_INVEST_HUOQI_DETAIL_PRODUCT_ID");
		investId = getIntent().getStringExtra("MY_INVEST_HUOQI_DETAIL_INEST_ID");
		productType = getIntent().getStringExtra("MY_INVEST_HUOQI_DETAIL_PRODUCT_TYPE");
		// productType must be present, or equals throws. Only two values change the labels, and
		// "已退出" also colours statusView with the title-bar green; any other value keeps the
		// layout's default text.
		if (productType.equals("已退出")) {
			productNameView.setText(getString(R.string.act_buy_rongzubao_exit_product_name));
			productTypeView.setText(getString(R.string.act_buy_rongzubao_exit_product_type));
			statusView.setTextColor(getResources().getColor(R.color.COLOR008745));
		} else if (productType.equals("赎回中")) {
			productNameView.setText(getString(R.string.invest_huoqi_tip_tube));
			productTypeView.setText(getString(R.string.invest_huoqi_tip_product_type));
		}
	}

	private void requestDetail() {
		// Sends the same product/invest id pair that requestRedeem uses, with progress shown.
		mAsyncHttpClient.request(this, new FixedInvestDetailRequest(productId, investId),
				MyInvestbDingQiDetailResponse.class, detailCallback, true);
	}

	private void requestRedeem() {
		mAsyncHttpClient.request(this, new PreAtoneDetailRequest(productId, investId), MyInvestbDingQiRedeemResponse.class,
				redeemCallback, true);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Unlike DingQiDetailsActivity, this one finishes without calling setResult, so the 291
		// result is not passed back to its caller.
		if (requestCode == 291 && resultCode == 291) {
			finish();
		}
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.my_invest_huoqi_detail_buy_btn:// 购买
			// Opens the fixed-term buy screen with productId and productName.
			Intent detailIntent = new Intent(this, BuyDingqiBaoActivity.class);
			detailIntent.putExtra("BUY_DINGQI_PRODUCTID_TAG", productId);
			detailIntent.putExtra("BUY_DINGQI_PRODUCT_NAME_TAG", productName);
			startActivity(detailIntent);
			break;
		case R.id.my_invest_huoqi_detail_redeem_btn:// 赎回
			// This asks the server for the early-redemption details; what happens after that is up
			// to redeemCallback.
			requestRedeem();
			break;
		default:
			break;
		}
	}
}
