/*
 * Shows one fixed-term investment passed in as a serialized MyFixedInvestListPage extra, lists it
 * through FixedInvestAdapter, then fetches its project detail. The status text and flags of the
 * page object set up the status and redeem buttons. Its product, invest and detail ids feed the
 * detail request, the early-redeem request, the contract page and the investment-record screen.
 * Replies go to handler objects that are given this activity. When a started screen returns a
 * 291/291 result, this activity passes it on to its own caller and finishes.
 */
package com.symelix.app.slb.ui.account.invest;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.adapter.FixedInvestAdapter;
import com.symelix.app.slb.common.log.LogUtil;
import com.symelix.app.slb.common.ui.activity.CommonWebViewActivity;
import com.symelix.app.slb.common.ui.base.BaseTitleBarActivity;
import com.symelix.app.slb.net.request.PreAtoneDetailRequest;
import com.symelix.app.slb.net.request.ProjectDetailRequest;
import com.symelix.app.slb.net.response.MyFixedInvestListPageResponse.MyFixedInvestListPage;
import com.symelix.app.slb.net.response.MyInvestbDingQiRedeemResponse;
import com.symelix.app.slb.net.response.QueryMyProjectDetailResponse;
import com.symelix.app.slb.ui.account.invest.rongzu.DingQiInvestRecoderActivity;
import com.symelix.app.slb.ui.invest.dingqibao.BuyDingqiBaoActivity;
import com.umeng.analytics.MobclickAgent;

/** 用户定期宝投资详情 */
public class DingQiDetailsActivity extends BaseTitleBarActivity implements View.OnClickListener {
	MyFixedInvestListPage investPage;
	FixedInvestAdapter investAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_dingqi_details);
		// The extra is required: the adapter gets it here, and initViews and every request read
		// investPage directly.
		investPage = (MyFixedInvestListPage) getIntent().getSerializableExtra(
				"DINGQI_DETAILS_INVEST_LIST_PAGE_DATA_TAG");
		investAdapter = new FixedInvestAdapter(this, investPage);
		initViews();
		requestDetail(true);
	}

	private void initViews() {
		showLeftButton();
		setTitle(R.string.act_dingqi_details_title);
		showLeftButtonWithImageAndListener(R.drawable.selector_abc_ic_ab_back_mtrl_am_alpha, mFinshOnclickListener);
		// The right-hand text button opens the contract; onClick receives its clicks under
		// R.id.tv_right_button.
		showRightButtonWithTextAndListener(R.string.act_dingqi_details_look_contract, this);

		RecyclerView recyclerView = (RecyclerView) findViewById(R.id.dingqi_details_recycler_view);
		recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
		recyclerView.setAdapter(investAdapter);

		Button statusBtn = (Button) findViewById(R.id.dingqi_investing_status_btn);
		Button redeemBtn = (Button) findViewById(R.id.dingqi_detail_investing_btn);
		statusBtn.setOnClickListener(this);
		redeemBtn.setOnClickListener(this);
		findViewById(R.id.rongzubao_details_fragment_inveset_recoder_btn).setOnClickListener(this);

		// statusBtn appears only for the two in-progress redemption statuses, disabled and grey.
		// Its text depends on which status it is, so "到期处理中" shows as "到期赎回中". For any other
		// status the button is hidden. investStatus must not be null, because equals is called on
		// it.
		String investStatus = investPage.getInvestStatus();
		if (!investStatus.equals("到期处理中") && !investStatus.equals("提前赎回中")) {
			statusBtn.setVisibility(View.GONE);
		} else {
			statusBtn.setEnabled(false);
			statusBtn.setBackgroundColor(getResources().getColor(R.color.GRAY8));
			statusBtn.setVisibility(View.VISIBLE);
			if (investStatus.equals("到期处理中"))
				statusBtn.setText("到期赎回中");
			else
				statusBtn.setText("提前赎回中");
		}

		// isRedeemable controls whether the button is visible; isEnable matters only when the
		// investment is redeemable. For example, redeemable true and enable false gives a visible
		// button that is grey, disabled and has white text.
		if (investPage.isRedeemable()) {// 定期宝是否可提前赎回
			redeemBtn.setVisibility(View.VISIBLE);
			if (!investPage.isEnable()) {// 可提前赎回但现在不可赎回
				redeemBtn.setBackgroundColor(getResources().getColor(R.color.GRAY8));
				redeemBtn.setEnabled(false);
				redeemBtn.setTextColor(getResources().getColor(R.color.WHITE));
			}
		} else {// 不可提前赎回
			redeemBtn.setVisibility(View.GONE);
		}
	}

	// 请求定期宝提前赎回
	private void requestRedeem() {
		// Sends the product and invest ids from the page, always shows progress, and hands the
		// reply to DingQiDetailsRedeemHandler.
		mAsyncHttpClient.request(this, new PreAtoneDetailRequest(investPage.getProductId(), investPage.getInvestId()),
				MyInvestbDingQiRedeemResponse.class, new DingQiDetailsRedeemHandler(this), true);
	}

	// 请求定期宝投资详情
	private void requestDetail(boolean showProgress) {
		// The detail lookup uses the invest detail id, not the invest id used for redeem and the
		// contract.
		mAsyncHttpClient.request(this, new ProjectDetailRequest(investPage.getInvestDetailId()),
				QueryMyProjectDetailResponse.class, new DingQiDetailsProjectHandler(this), showProgress);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Both codes must be 291. The incoming data is forwarded unchanged through setResult, so a
		// caller such as MyInvestDingQiActivity, which reloads its lists on 291/291, sees the same
		// result.
		if (requestCode == 291 && resultCode == 291) {
			setResult(291, data);
			finish();
		}
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.dingqi_investing_status_btn:// 继续投资
			// Opens the buy screen for the same product, passing its id and name.
			Intent investIntent = new Intent(this, BuyDingqiBaoActivity.class);
			investIntent.putExtra("BUY_DINGQI_PRODUCTID_TAG", investPage.getProductId());
			investIntent.putExtra("BUY_DINGQI_PRODUCT_NAME_TAG", investPage.getProductName());
			startActivity(investIntent);
			break;
		case R.id.dingqi_detail_investing_btn:// 提前赎回
			requestRedeem();
			break;
		case R.id.tv_right_button:// 查看合同
			// Records an analytics event before opening the contract page.
			MobclickAgent.onEvent(ShanlinBaoApplication.getInstance(),
					"my_invest_rongzubao_details_fragment_look_contract_btn");
			openContract();
			break;
		case R.id.rongzubao_details_fragment_inveset_recoder_btn:// 投资记录
			MobclickAgent.onEvent(ShanlinBaoApplication.getInstance(),
					"my_invest_rongzubao_details_fragment_inveset_recoder_btn");
			// Opens the investment-record screen for this investment's invest id.
			Intent intent = new Intent(this, DingQiInvestRecoderActivity.class);
			intent.putExtra("MY_INVEST_HUOQI_DETAIL_INEST_ID", investPage.getInvestId());
			startActivity(intent);
			break;
		default:
			break;
		}
	}

	private void openContract() {
		Intent intent = new Intent(DingQiDetailsActivity.this, CommonWebViewActivity.class);
		// The contract address carries investId and investDetailId as query parameters, appended
		// as they are.
		String webUrl = "http://wap.investapp.example//contract/dqb?investId=" + investPage.getInvestId()
				+ "&investDetailId=" + investPage.getInvestDetailId();

		LogUtil.log("url", webUrl);
		// The web screen takes its title and its address from these two extras.
		intent.putExtra("WEB_SHOW_TITLE_TAG", getString(R.string.act_dingqi_details_look_contract));
		intent.putExtra("WEB_SHOW_URL_TAG", webUrl);
		startActivity(intent);
	}
}
