/*
 * Shows the user's newbie-product holding: totals, yesterday's and accrued income, and a buy
 * button. onCreate wires the views and sends an income request and then a detail request, each
 * with its own handler. The result TextViews are public so those handlers can fill them. onResume
 * re-evaluates the user's purchase permission each time the screen becomes visible and restyles
 * the buy button and the labels to match.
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
import com.symelix.app.slb.libs.util.StringUtil;
import com.symelix.app.slb.net.request.RookieBaoDetailRequest;
import com.symelix.app.slb.net.request.RookieBaoIncomeRequest;
import com.symelix.app.slb.net.response.QueryRookieBaoDetailResponse;
import com.symelix.app.slb.net.response.QueryRookieBaoJIncomeRespnose;
import com.symelix.app.slb.ui.invest.newbiebao.BuyNewbieBaoActivity;


/**
 * 我的出借新手宝界面
 */
public class MyInvestNewBieActivity extends BaseTitleBarActivity implements View.OnClickListener
{

	private Button buyButton;
	TextView incomeLabelView;
	/**
	 * Label views recoloured together with the buy button in updateBuyButtonState.
	 */
	TextView amountLabelView;
	// 总金额
	public TextView totalAmountView;
	// 参考年利率
	public TextView annualRateView;
	// 昨日收益
	public TextView yesterdayIncomeView;
	// 累计收益
	public TextView accruedIncomeView;
	// 持有金额
	public TextView holdingAmountView;

	/** 点击事件监听 */
	private View.OnClickListener rightButtonListener = new NewBieRuleClickListener(this);

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.my_invest_newbie_detail_layout);
		initViews();
		loadRookieIncome();
		loadRookieDetail();
	}

	/** 初始化 */
	private void initViews()
	{
		this.setTitle(R.string.invest_newbie_title);
		setTitleBarBgColor(getResources().getColor(R.color.back_color));
		this.showLeftButtonWithImageAndListener(R.drawable.title_back, mFinshOnclickListener);
		this.showRightButtonWithImageAndListener(R.drawable.manager_help_icon, rightButtonListener);
		this.mTextViewTitle.setTextColor(getResources().getColor(R.color.white));

		buyButton = (Button) this.findViewById(R.id.buy_button);// 购买按钮
		incomeLabelView = (TextView) this.findViewById(R.id.reference_annual_rate_label);
		amountLabelView = (TextView) this.findViewById(R.id.reference_amount_label);

		totalAmountView = (TextView) this.findViewById(R.id.newbie_huoqi_amount);
		annualRateView = (TextView) this.findViewById(R.id.reference_annual_rate);// 参考年利率
		yesterdayIncomeView = (TextView) this.findViewById(R.id.yesterday_income_amount);
		accruedIncomeView = (TextView) this.findViewById(R.id.accrued_income_amount);
		holdingAmountView = (TextView) this.findViewById(R.id.newbie_holding_amount);

		buyButton.setOnClickListener(this);
		// Starts with a fixed rate text put into the baofu_annual_rate string.
		annualRateView.setText(getString(R.string.baofu_annual_rate, "8%"));
	}

	/** 新手宝已认购详情 */
	private void loadRookieDetail()
	{
		String investId = ShanlinBaoApplication.getInstance().getUserInfo().getId();
		RookieBaoDetailRequest params = new RookieBaoDetailRequest(investId);
		mAsyncHttpClient.sendRequest(this, params, QueryRookieBaoDetailResponse.class, new NewBieDetailHandler(this), true);
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		// Runs on every resume, so a permission change made on another screen shows when the user
		// comes back.
		updateBuyButtonState();
	}

	/**
	 * 更新购买按钮状态
	 */
	private void updateBuyButtonState()
	{

		// With no user info loaded, nothing changes and the button keeps its layout-defined look.
		if (ShanlinBaoApplication.getInstance().getUserInfo() != null)
		{
			// Only the exact value "是" enables buying. Null becomes "" through nullToEmpty, so a
			// null permission takes the disabled branch.
			if ("是".equals(StringUtil.nullToEmpty(ShanlinBaoApplication.getInstance().getUserInfo().getHasPermission())))
			{
				buyButton.setBackgroundResource(R.color.white);
				buyButton.setEnabled(true);
				buyButton.setTextColor(getResources().getColor(R.color.back_color));
				buyButton.setText(getString(R.string.to_buy));

				amountLabelView.setTextColor(getResources().getColor(R.color.back_color));
				incomeLabelView.setTextColor(getResources().getColor(R.color.back_color));
			}
			else
			{
				// Disabled state: gray background, white text and the deadline label, with both
				// labels grayed to match.
				buyButton.setBackgroundResource(R.color.big_button_gray);
				buyButton.setEnabled(false);
				buyButton.setTextColor(getResources().getColor(R.color.white));
				buyButton.setText(getString(R.string.my_invest_newbie_deadline));

				amountLabelView.setTextColor(getResources().getColor(R.color.big_button_gray));
				incomeLabelView.setTextColor(getResources().getColor(R.color.big_button_gray));
			}
		}

	}

	/**
	 * 获取新手宝收益信息
	 */
	private void loadRookieIncome()
	{

		String investId = ShanlinBaoApplication.getInstance().getUserInfo().getId();
		RookieBaoIncomeRequest params = new RookieBaoIncomeRequest(investId);
		mAsyncHttpClient.sendRequest(this, params, QueryRookieBaoJIncomeRespnose.class, new NewBieIncomeHandler(this), true);

	}

	/**
	 * 打开新手宝购买页面
	 */
	private void openBuyNewbie()
	{
		Intent intent = new Intent(this, BuyNewbieBaoActivity.class);
		startActivity(intent);
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{

		// The only id handled here. Clicks from any other view fall through the switch.
		case R.id.buy_button:// 购买
			openBuyNewbie();

			break;
		}
	}

}
