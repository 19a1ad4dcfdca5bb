/*
 * Shows the details of one Rongzu investment passed in as the MY_INVEST_RONGZU_DETAILS extra. From
 * here the user can buy, open repayment details, view purchase records or view the contract.
 * initViews fills the views once and stores the invest id, project type and award flag in fields
 * that onClick and openContract read later. The project status decides both the buy button's label
 * and whether the repayment and contract entries are visible.
 */
package com.symelix.app.slb.ui.account.invest.rongzu;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.common.ui.activity.CommonWebViewActivity;
import com.symelix.app.slb.common.ui.base.BaseTitleBarActivity;
import com.symelix.app.slb.libs.util.FormatUtil;
import com.symelix.app.slb.net.response.InvestRongzuResponse;
import com.symelix.app.slb.ui.invest.rongzubao.BuyRongzuBaoActivity;
import com.umeng.analytics.MobclickAgent;

import java.math.BigDecimal;

public class RongzuMyInvestDetailsActivity extends BaseTitleBarActivity implements View.OnClickListener {

	/**
	 * Id of the investment. It is forwarded to the record and repayment screens, which read it as
	 * their project id.
	 */
	private String investId = ""; // 投资id

	private String projectType = "";

	/**
	 * True when the award rate is above zero. It is forwarded to
	 * RongzuReimbursementDetailActivity, which hands it to its adapter.
	 */
	private boolean hasAward = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_rongzubao_details_fragment);
		initViews();
	}

	private void initViews() {
		showLeftButton();
		setTitle(R.string.rongzu_myinvest_details);
		setTitleBarBgColor(getResources().getColor(R.color.colorContentBg));
		showLeftButtonWithImageAndListener(R.drawable.back, mFinshOnclickListener);
		mTextViewTitle.setTextColor(getResources().getColor(R.color.colorContent));
		TextView name = (TextView) findViewById(R.id.name);
		TextView investNo = (TextView) findViewById(R.id.invest_no);
		TextView rate = (TextView) findViewById(R.id.rate);
		TextView payways = (TextView) findViewById(R.id.payways);
		TextView investDate = (TextView) findViewById(R.id.invested_date);
		TextView expireDate = (TextView) findViewById(R.id.expire_date);
		TextView investMoney = (TextView) findViewById(R.id.invest_money);
		TextView assumedIncome = (TextView) findViewById(R.id.assumed_income);
		TextView status = (TextView) findViewById(R.id.status_tv);
		RelativeLayout lookContracts = (RelativeLayout) findViewById(R.id.lookContracts_btn);
		Button buy = (Button) findViewById(R.id.invest_btn);
		buy.setOnClickListener(this);
		RelativeLayout repayDetails = (RelativeLayout) findViewById(R.id.repayDetails_btn);
		findViewById(R.id.investRecorder_btn).setOnClickListener(this);
		lookContracts.setOnClickListener(this);
		repayDetails.setOnClickListener(this);
		// Everything below depends on this extra, and onClick reads the same extra again for the
		// buy action.
		InvestRongzuResponse.RongzuProdect p = (InvestRongzuResponse.RongzuProdect) getIntent().getSerializableExtra("MY_INVEST_RONGZU_DETAILS");
		investId = p.getId();
		projectType = p.getProjectType();
		name.setText(p.getProjectName());
		View space = findViewById(R.id.space);
		View repayLy = findViewById(R.id.repay_ly);
		String rateStr = FormatUtil.formatPercentValue(p.getYearRate()) + "%";
		// Only a project still in the publishing status gets the buy-now label; every other status
		// shows the continue-investing label.
		if (p.getProjectStatus().equals("发布中")) {
			buy.setText(getString(R.string.buy_now));
		} else {
			buy.setText(getString(R.string.rongzu_buy_continue_invest));
		}
		// Example: if the formatted year rate is 8.00 and the formatted award rate is 1.00, the
		// text becomes 8.00%+1.00%. An award rate of zero or less adds nothing, and compareTo
		// ignores scale, so 0.00 counts as zero.
		if (p.getAwardRate().compareTo(new BigDecimal(0)) > 0) {
			rateStr += "+" + FormatUtil.formatPercentValue(p.getAwardRate()) + "%";
		}
		String projectStatus = p.getProjectStatus();
		// The repayment-phase statuses (repaying, due, overdue, settled early) show the spacer,
		// the contract entry, the repayment-detail entry and the repayment block. Any other status
		// hides all four.
		if (projectStatus.equals("还款中") || projectStatus.equals("已到期") || projectStatus.equals("已逾期") || projectStatus.equals("提前结清")) {
			space.setVisibility(View.VISIBLE);
			lookContracts.setVisibility(View.VISIBLE);
			repayDetails.setVisibility(View.VISIBLE);
			repayLy.setVisibility(View.VISIBLE);
		} else {
			space.setVisibility(View.GONE);
			lookContracts.setVisibility(View.GONE);
			repayDetails.setVisibility(View.GONE);
			repayLy.setVisibility(View.GONE);
		}
		rate.setText(rateStr);
		investNo.setText(p.getProjectNo());
		payways.setText(p.getRepaymnetMethod());
		investDate.setText(FormatUtil.toChineseDigits(String.valueOf(p.getEffectDate())));
		expireDate.setText(FormatUtil.toChineseDigits(String.valueOf(p.getProjectEndDate())));
		status.setText(projectStatus);
		investMoney.setText(FormatUtil.formatMoney(p.getInvestAmount()));
		assumedIncome.setText(FormatUtil.formatMoney(p.getExceptRepayAmount()));
		// Same test as the rate suffix above. The result only travels on to the repayment screen.
		if (p.getAwardRate().compareTo(new BigDecimal(0)) > 0) {
			hasAward = true;
		}
	}

	@Override
	public void onClick(View v) {
		Intent intent = null;
		// Each branch logs an analytics event before it navigates.
		switch (v.getId()) {
			case R.id.invest_btn: // 买入
				MobclickAgent.onEvent(ShanlinBaoApplication.getInstance(), "my_invest_rongzubao_details_fragment_buy_btn");
				// Passes the whole product object from the intent to the purchase screen, not the
				// fields saved by initViews.
				InvestRongzuResponse.RongzuProdect pro = (InvestRongzuResponse.RongzuProdect) getIntent().getSerializableExtra("MY_INVEST_RONGZU_DETAILS");
				intent = new Intent(this, BuyRongzuBaoActivity.class);
				intent.putExtra("BUY_RONGZUBAO_INFO_TAG", pro);
				startActivity(intent);
				break;
			case R.id.repayDetails_btn: // 回款明细
				MobclickAgent.onEvent(ShanlinBaoApplication.getInstance(), "my_invest_rongzubao_details_fragment_huankuanmingxi_btn");
				intent = new Intent(this, RongzuReimbursementDetailActivity.class);
				// The investment id travels under the key that RongzuReimbursementDetailActivity
				// reads as its project id, together with the award flag its adapter needs.
				intent.putExtra("RONGZU_REIMBURSEMEN_DETAIL", investId);
				intent.putExtra("RONGZU_AWARD_YEAR_RAG", hasAward);
				startActivity(intent);
				break;
			case R.id.investRecorder_btn: // 买入记录
				MobclickAgent.onEvent(ShanlinBaoApplication.getInstance(), "my_invest_rongzubao_details_fragment_inveset_recoder_btn");
				intent = new Intent(this, RongzuMyInvestRecoderActivity.class);
				intent.putExtra("RONGZU_MY_INVEST_RECODER", investId);
				startActivity(intent);
				break;
			case R.id.lookContracts_btn: // 查看合同
				MobclickAgent.onEvent(ShanlinBaoApplication.getInstance(), "my_invest_rongzubao_details_fragment_look_contract_btn");
				openContract();
				break;
		}
	}

	/**
	 * 查看合同
	 */
	private void openContract() {
		Intent intent = new Intent(this, CommonWebViewActivity.class);
		String host = "http://wap.invest.example/";
		StringBuffer buf = new StringBuffer();
		// The type code is z for direct enterprise projects, x for microcredit, and r for any
		// other project type.
		buf.append(host).append("/contract/uub?projectId=").append(investId).append("&type=");
		if (projectType.equals("企业直投")) {
			buf.append("z");
		} else if (projectType.equals("小额信贷")) {
			buf.append("x");
		} else {
			buf.append("r");
		}
		intent.putExtra("WEB_SHOW_TITLE_TAG", getString(R.string.con_contract_view));
		intent.putExtra("WEB_SHOW_URL_TAG", buf.toString());
		startActivity(intent);
	}
}
