/*
 * Detail screen for one rongzu investment whose product object arrives serialized in the intent.
 * The product first drives the list adapter and the title-bar and bottom buttons; each onResume
 * then requests the product summary and the project detail again through separate handlers. The
 * bottom buttons open buying, continued investment, or a dialog to cancel a continued investment,
 * and the right title button opens the contract, either natively or in a web view.
 */
package com.symelix.app.slb.ui.account.invest;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.adapter.ProjectDetailAdapter;
import com.symelix.app.slb.common.ui.activity.AgreementWebViewActivity;
import com.symelix.app.slb.common.ui.base.BaseTitleBarActivity;
import com.symelix.app.slb.common.ui.dialog.CommonDialogBuilder;
import com.symelix.app.slb.common.ui.dialog.StyledDialog;
import com.symelix.app.slb.libs.util.FormatUtil;
import com.symelix.app.slb.libs.util.StringUtil;
import com.symelix.app.slb.net.request.CancelKeepInvestRequest;
import com.symelix.app.slb.net.request.MyProjectDetailRequest;
import com.symelix.app.slb.net.request.MyProjectSummaryRequest;
import com.symelix.app.slb.net.response.BaseHttpResponse;
import com.symelix.app.slb.net.response.InvestRongzuResponse;
import com.symelix.app.slb.net.response.QueryMyProjectDetailResponse;
import com.symelix.app.slb.ui.account.invest.rongzu.RongzuContinuedInvestmentActivity;
import com.symelix.app.slb.ui.account.invest.rongzu.RongzuContinuedInvestmentDetailsActivity;
import com.symelix.app.slb.ui.account.invest.rongzu.RongzuLookContractActivity;
import com.symelix.app.slb.ui.invest.rongzubao.BuyRongzuBaoActivity;
import com.umeng.analytics.MobclickAgent;

import java.math.BigDecimal;

public class UyouBaoDetailsActivity extends BaseTitleBarActivity implements View.OnClickListener {
	private Button buyButton;
	private Button continueInvestButton;
	private Button cancelButton;
	private String projectStatus = "";
	ProjectDetailAdapter detailAdapter;
	/**
	 * Shared with the handler and listener classes this activity creates; every request and every
	 * button decision reads it.
	 */
	InvestRongzuResponse.RongzuProdect product;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(com.symelix.app.slb.R.layout.activity_detail_investment);
		this.product = (InvestRongzuResponse.RongzuProdect) getIntent().getSerializableExtra("MY_INVEST_RONGZU_DETAILS");

		initViews();
	}

	private void initViews() {

		showLeftButton();
		setTitle(com.symelix.app.slb.R.string.rongzu_baoj_currency);

		showLeftButtonWithImageAndListener(R.drawable.back_green, mFinshOnclickListener);
		RecyclerView recyclerView = (RecyclerView) findViewById(com.symelix.app.slb.R.id.recyclerView);

		// The adapter starts from the intent's product, before any reply from the server arrives.
		detailAdapter = new ProjectDetailAdapter(this, product);
		recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
		recyclerView.setAdapter(detailAdapter);

		continueInvestButton = (Button) findViewById(R.id.view_home_continued_button);
		buyButton = (Button) findViewById(R.id.view_home_buy_button);
		cancelButton = (Button) findViewById(R.id.view_home_cancel_button);

		cancelButton.setOnClickListener(this);
		buyButton.setOnClickListener(this);
		continueInvestButton.setOnClickListener(this);

		// Buttons are first set from the intent data; no reload has happened yet at this point.
		refreshButtons();
	}

	@Override
	protected void onResume() {

		super.onResume();
		// Both loads run on every resume, including the return from the buy, continue or contract
		// screens, so the shown data follows the latest server state.
		loadProductDetail();
		loadProjectDetail(true);
	}

	final void refreshButtons() {

		projectStatus = product.getProjectStatus();

		// With status "可续投" the continue button shows the details label; with "不可续投" only the buy
		// button is hidden; any other value, including null, shows the continue label.
		if ("可续投".equals(product.getKeepInvestStatus())) {

			continueInvestButton.setVisibility(View.VISIBLE);
			continueInvestButton.setText(getString(R.string.continued_investment_details));
			continueInvestButton.setBackgroundResource(R.color.white_color);
			continueInvestButton.setTextColor(getResources().getColor(R.color.mydetail_titletopcolor));
		}
		else if ("不可续投".equals(product.getKeepInvestStatus())) {

			buyButton.setVisibility(View.GONE);
		}
		else {

			continueInvestButton.setVisibility(View.VISIBLE);
			continueInvestButton.setText(getString(R.string.continued_investment));
			continueInvestButton.setBackgroundResource(R.color.white_color);
			continueInvestButton.setTextColor(getResources().getColor(R.color.mydetail_titletopcolor));
		}

		// With status "可取消" the branch above falls to its last case, so the continue button with
		// the continue label and the cancel button are both shown.
		if ("可取消".equals(product.getKeepInvestStatus())) {

			cancelButton.setVisibility(View.VISIBLE);
		}
		else {

			cancelButton.setVisibility(View.GONE);
		}

		// This check uses contains, so any project type that includes the text counts as
		// direct-match here.
		if (product.getProjectType().contains("直投对接")) {

			// For direct-match projects the contract button is hidden in these three statuses and
			// shown with the first-contract label in every other status.
			if ((projectStatus.equals("流标")) || (projectStatus.equals("发布中")) || (projectStatus.equals("满标复核"))) {

				hideRightButton();
			}
			else {

				showRightButtonWithTextAndListener(R.string.rongzu_qirongzubaoj_diyiDetailContract, this);
			}
		}
		else {

			// In these four statuses non-direct projects get the other contract label; the same
			// four statuses decide the isStatic flag in openContract.
			if ((projectStatus.equals("还款中")) || (projectStatus.equals("已到期")) || (projectStatus.equals("已逾期"))
					|| (projectStatus.equals("提前结清"))) {

				showRightButtonWithTextAndListener(R.string.rongzu_qirongzubao_DetailContract, this);
			}
			else {

				showRightButtonWithTextAndListener(R.string.rongzu_qirongzubaoj_diyiDetailContract, this);
			}
		}

		LinearLayout buttonLayout = (LinearLayout) findViewById(R.id.buttonLayout);
		// The button bar is hidden only when all three buttons are gone; the buy button's starting
		// visibility comes from the layout.
		if ((buyButton.getVisibility() == View.GONE) && (continueInvestButton.getVisibility() == View.GONE) && (cancelButton.getVisibility() == View.GONE))
			buttonLayout.setVisibility(View.GONE);
		else
			buttonLayout.setVisibility(View.VISIBLE);

	}

	/**
	 * The show flag is passed through as the last argument of sendRequest; onResume passes true.
	 */
	final void loadProjectDetail(boolean show) {

		MyProjectDetailRequest request = new MyProjectDetailRequest(product.getInvestDetailId());
		mAsyncHttpClient.sendRequest(this, request, QueryMyProjectDetailResponse.class, new UyouDetailsProjectHandler(this), show);
	}

	final void loadProductDetail() {

		String investId = product.getInvestDetailId();
		String accountId = ShanlinBaoApplication.getInstance().getUserInfo().getId();
		MyProjectSummaryRequest request = new MyProjectSummaryRequest(accountId, investId);
		// This request passes false as the last argument, unlike the project detail request made
		// just after it in onResume.
		mAsyncHttpClient.sendRequest(UyouBaoDetailsActivity.this, request, InvestRongzuResponse.class, new UyouDetailsProductHandler(this), false);
	}

	private void showCancelDialog() {

		// The amount offered for cancelling is the product's unmatched amount, formatted into the
		// message.
		BigDecimal amount = product.getUnMatchAmount();
		CommonDialogBuilder builder = new CommonDialogBuilder(this);
		builder.setTitleResId(R.string.rongzu_my_detail_cancel_back);
		String mesTip = getString(R.string.rongzu_my_qicancel_zucount, FormatUtil.formatMoney(amount));

		SpannableString info = new SpannableString(mesTip);
		// The first five characters get one color and the rest, up to but not including the last
		// character, the base color; a 20-character message is colored 0 to 5 and 5 to 19, so the
		// message needs at least six characters.
		info.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.cancel_header)), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		info.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.app_base_color)), 5, mesTip.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		builder.setStyledMessage(info);

		// 3 is the value of Gravity.LEFT, so message and title are left-aligned.
		builder.setMessageGravity(3);
		builder.setTitleGravity(3);

		// An overdue project gets its own subtitle; every other status shares one.
		if ("已逾期".equals(product.getProjectStatus()))
			builder.setSubtitleResId(R.string.rongzu_my_qitxt_zuderiyongqi);
		else
			builder.setSubtitleResId(R.string.rongzu_my_qitxt_zujiqwu);

		builder.setPositiveButton(getString(R.string.rongzu_cancel_dialog_confirm), new UyouDetailsConfirmListener(this));
		builder.setNegativeButton(getString(R.string.baoji_txt_cancit), new UyouDetailsCancelListener(this));
		StyledDialog dialog = builder.build();
		// The dialog cannot be dismissed by back or an outside touch, so it closes only through
		// its two buttons.
		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
	}

	final void cancelKeepInvest() {

		String keepId = product.getKeepApplyId();
		BigDecimal amount = product.getUnMatchAmount();
		String id = ShanlinBaoApplication.getInstance().getUserInfo().getId();
		// The unmatched amount is sent using BigDecimal.toString together with the keep apply id.
		CancelKeepInvestRequest request = new CancelKeepInvestRequest(id, keepId, amount.toString());
		mAsyncHttpClient.sendRequest(this, request, BaseHttpResponse.class, new UyouDetailsActionHandler(this), true);
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
			case R.id.view_home_buy_button:
				openBuy();
				break;
			case R.id.view_home_continued_button:
				openContinuedInvest();
				break;
			case R.id.view_home_cancel_button:
				showCancelDialog();
				break;
			// The right title button was given this activity as its listener in refreshButtons.
			case R.id.tv_right_button:
				MobclickAgent.onEvent(ShanlinBaoApplication.getInstance(), "my_invest_rongzubao_details_fragment_look_contract_btn");
				openContract();
				break;
		}
	}

	private void openContract() {

		// With no contract version the click does nothing.
		if (!StringUtil.isEmpty(product.getContractVersion())) {

			// This check needs an exact match on the project type, unlike the contains check in
			// refreshButtons.
			if (("直投对接").equals(product.getProjectType()) && ("否").equals(product.getIsUniqueContract())) {

				Intent intent = new Intent(UyouBaoDetailsActivity.this, RongzuLookContractActivity.class);
				intent.putExtra("RONGZU_LOOK_CONTRACT_PROJECT", product);
				startActivity(intent);
			}
			else {

				Intent intent = new Intent(UyouBaoDetailsActivity.this, AgreementWebViewActivity.class);

				// The query values are appended as they are, without encoding.
				String urlTitle = "http://wap.finance.example//contract/uub";
				urlTitle = urlTitle + "?projectId=" + product.getId();
				urlTitle = urlTitle + "&type=" + product.getProjectType();
				urlTitle = urlTitle + "&version=" + product.getContractVersion();
				urlTitle = urlTitle + "&investDetailId=" + product.getInvestDetailId();

				// Outside the four repayment-stage statuses the page is opened with isStatic and
				// the first-contract title.
				if ((!projectStatus.equals("还款中")) && (!projectStatus.equals("已到期"))
						&& !(projectStatus.equals("已逾期")) && !(projectStatus.equals("提前结清"))) {

					urlTitle = urlTitle + "&isStatic=isStatic";
					intent.putExtra("WEB_SHOW_TITLE_TAG", getString(R.string.title_project_rongzu_baoj_agreement_di_yi));

				}
				else {

					intent.putExtra("WEB_SHOW_TITLE_TAG", getString(R.string.home_welfare_rongzu_text));
				}

				intent.putExtra("AGREEMENT_RIGTH_SHOLE_URL", product.getContractUrl());
				intent.putExtra("AGREEMENT_RIGTH_CONTRACT_ID", product.getContractId());

				// The download extra is added only when the seal field equals "是".
				if (("是").equals(product.getIsSeal()))
					intent.putExtra("AGREEMENT_RIGTH_SHOLE_LOAD_DOWN", "下载");

				intent.putExtra("WEB_SHOW_URL_TAG", urlTitle);
				startActivity(intent);
			}
		}
	}

	private void openBuy() {

		MobclickAgent.onEvent(ShanlinBaoApplication.getInstance(), "my_invest_rongzubao_details_fragment_buy_btn");
		// The product is read again from the launching intent, not from the product field.
		InvestRongzuResponse.RongzuProdect prodect = (InvestRongzuResponse.RongzuProdect) getIntent().getSerializableExtra("MY_INVEST_RONGZU_DETAILS");
		Intent intent = new Intent(UyouBaoDetailsActivity.this, BuyRongzuBaoActivity.class);
		intent.putExtra("BUY_RONGZUBAO_INFO_TAG", prodect);
		startActivity(intent);
	}

	private void openContinuedInvest() {

		// "可续投" opens the continue-investment page, "不可续投" does nothing, and every other status
		// opens the continued-investment details page.
		if ("可续投".equals(product.getKeepInvestStatus())) {

			Intent htIntent = new Intent(UyouBaoDetailsActivity.this, RongzuContinuedInvestmentActivity.class);
			htIntent.putExtra("RONGZU_COUNINED_TAG", product);
			startActivity(htIntent);
		}
		else if (!"不可续投".equals(product.getKeepInvestStatus())) {

			Intent htIntent = new Intent(UyouBaoDetailsActivity.this, RongzuContinuedInvestmentDetailsActivity.class);
			htIntent.putExtra("RONGZU_CONTINUED_DATA", product);
			startActivity(htIntent);
		}
	}
}
