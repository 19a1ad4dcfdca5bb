/*
 * Screen for buying a fixed-term product, built as a vertical pager whose first page is the
 * purchase form and whose second page holds four tabbed detail fragments. Every onResume sends an
 * InvestBuyDetailRequest whose response goes to a BuyDingqiDetailHandler built with this activity,
 * and the buy button triggers the same reload instead of buying directly. confirmBuy and autoFill
 * work only from the balance, limit, maximum and step fields and check the typed amount against
 * them. Dialog buttons are separate listener objects that receive this activity.
 */
package com.symelix.app.slb.ui.invest;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.adapter.CommonViewpageAdapter;
import com.symelix.app.slb.adapter.ListPagerAdapter;
import com.symelix.app.slb.common.ui.activity.CommonWebViewActivity;
import com.symelix.app.slb.common.ui.dialog.AlertDialog;
import com.symelix.app.slb.common.ui.dialog.AlertDialogBuilder;
import com.symelix.app.slb.common.ui.view.SlbPageViewBar;
import com.symelix.app.slb.common.ui.view.verticalpager.VerticalViewPager;
import com.symelix.app.slb.libs.time.DateFormatter;
import com.symelix.app.slb.libs.util.ConfirmDialogListener;
import com.symelix.app.slb.libs.util.DialogUtil;
import com.symelix.app.slb.libs.util.StringUtil;
import com.symelix.app.slb.net.request.BannerRequest;
import com.symelix.app.slb.net.request.InvestBuyDetailRequest;
import com.symelix.app.slb.net.response.InvestbBuyDetailResponse;
import com.symelix.app.slb.net.response.QueryBannerResponse;
import com.symelix.app.slb.ui.account.RechargeActivity;
import com.symelix.app.slb.ui.invest.dingqibao.DingqiDetailsFragment;
import com.symelix.app.slb.ui.invest.dingqibao.DingqiJoinRecordFragment;
import com.symelix.app.slb.ui.invest.dingqibao.DingqiProblemFragment;
import com.symelix.app.slb.ui.invest.dingqibao.DingqiZanQuanFragment;
import com.umeng.analytics.MobclickAgent;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/** 购买定期宝 */
public class BuyDingqiBaoActivity extends CommonBaoBaseActivity implements
		View.OnClickListener {

	TextView remainingView; // 剩余可投金额
	TextView balanceView; // 可用余额

	TextView minView; // 起投金额
	TextView rateView; // 收益率
	TextView dueView; // 到期本息
	TextView dateView; // 申购日期
	TextView limitView;
	TextView maxView;
	Button confirmButton; // 立即投资
	EditText amountEdit; // 申购金额
	private CheckBox agreeCheckBox;
	TextView infoView;

	/**
	 * All four amounts start at zero, so checks that run before a detail response arrives compare
	 * against zero.
	 */
	BigDecimal balance = new BigDecimal(0); // 可用余额
	/**
	 * confirmBuy rejects any amount above this value before it looks at the balance.
	 */
	BigDecimal maxAmount = new BigDecimal(0); // 上限额度,也是当前最大申购额度
	/**
	 * autoFill caps the filled amount at this value as well as at the balance.
	 */
	BigDecimal limitAmount = new BigDecimal(0); // 限购金额
	/**
	 * confirmBuy uses this value both as the minimum and as the increment an amount must be a
	 * multiple of. For example, with 1000, an amount of 2500 fails the modulo check.
	 */
	BigDecimal stepAmount = new BigDecimal(0); // minimum, the least amount for
												// once purchase

	String productId;
	/**
	 * Only the buy button sets this to true, just before it reloads the product detail, which
	 * tells that reload apart from the one started in onResume.
	 */
	boolean needRefresh;

	String rateText = ""; // 收益率
	String periodText = ""; // 期数
	String zeroText = "0"; // 0
	BigDecimal totalAmount = new BigDecimal(0);
	BigDecimal dailyRate = new BigDecimal(0);
	/**
	 * goRecharge passes this text to RechargeActivity as the suggested recharge amount.
	 */
	String rechargeText = ""; // the text of recharge for balance is insufficient
	/**
	 * Both listeners take this activity, so they can read and change its fields and call its
	 * package-level methods.
	 */
	private TextWatcher amountWatcher = new BuyDingqiAmountWatcher(this);
	private ConfirmDialogListener confirmListener = new BuyDingqiPermissionListener(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.buy_dingqi_product);
		initViews();
		// The banner request is sent only when the product name extra equals "单月盈", and it asks
		// for that product's rate-increase campaign banner.
		if (getIntent().getStringExtra("BUY_DINGQI_PRODUCT_NAME_TAG").equals(
				"单月盈")) {
			loadBanner();
		}
	}

	private void initViews() {
		showLeftButton();
		// The product name extra also serves as the analytics page tag, the title and the
		// right-hand text.
		mYouMengPageTag = getIntent().getStringExtra("BUY_DINGQI_PRODUCT_NAME_TAG");
		showLeftButton();
		setTitle(getIntent().getStringExtra("BUY_DINGQI_PRODUCT_NAME_TAG"));
		mTextViewRight.setTextColor(getResources().getColor(R.color.white));
		showRightText(getIntent().getStringExtra("BUY_DINGQI_PRODUCT_NAME_TAG"));
		// This replaces the plain left button shown above with a back icon whose listener closes
		// the screen.
		showLeftButtonWithImageAndListener(R.drawable.back, mFinshOnclickListener);
		mRlViewTitile.setBackgroundColor(getResources().getColor(
				R.color.main_title));
		mTextViewTitle.setTextColor(getResources().getColor(R.color.white));
		// The calculator and confirm buttons are looked up in the activity layout, not in the
		// inflated pages.
		Button calculatBut = (Button) findViewById(R.id.calculat_but);
		/**
		 * 产品详情
		 */
		View first = getLayoutInflater().inflate(R.layout.dingqi_product_detail, null);
		rateView = (TextView) first.findViewById(R.id.product_detail_rate);
		remainingView = (TextView) first.findViewById(R.id.product_detail_can_touzirr);
		minView = (TextView) first.findViewById(R.id.product_detail_min_input);
		limitView = (TextView) first.findViewById(R.id.product_detail_day_rate_shouyi);
		balanceView = (TextView) first.findViewById(R.id.product_detail_useful_balance);
		TextView shengxiaotime = (TextView) first.findViewById(R.id.product_detail_shenxiao_time);
		maxView = (TextView) first.findViewById(R.id.product_detail_max_input_outof_money);
		Button rechargebut = (Button) first.findViewById(R.id.product_detail_recharge_btn);
		Button autoinput = (Button) first.findViewById(R.id.product_detail_auto_input_btn);
		amountEdit = (EditText) first.findViewById(R.id.product_detail_input_money_edittext);
		agreeCheckBox = (CheckBox) first.findViewById(R.id.agreement_read);
		dueView = (TextView) first.findViewById(R.id.product_detail_dengdao_benxi);
		dateView = (TextView) first.findViewById(R.id.product_detail_shengou_time);
		TextView agree = (TextView) first.findViewById(R.id.agreement);
		LinearLayout zanquanbaozhang = (LinearLayout) first.findViewById(R.id.product_detail_zanquan_baozhang_layout);
		confirmButton = (Button) findViewById(R.id.buy_confirm);
		// The effective date shown is the current day, formatted when the view is built.
		shengxiaotime.setText(new DateFormatter().format("yyyy-MM-dd"));
		infoView = (TextView) first.findViewById(R.id.dingqi_info);
		// Edits in the amount field go to BuyDingqiAmountWatcher.
		amountEdit.addTextChangedListener(amountWatcher);
		/**
		 * 详情信息
		 */
		View second = getLayoutInflater().inflate(R.layout.dingqi_second_view, null);
		SlbPageViewBar pageViewBar = (SlbPageViewBar) second.findViewById(R.id.five_view_page_bar);
		detailPager = (ViewPager) pageViewBar.findViewById(R.id.viewpager_product_detail);
		initDetailPager(pageViewBar);

		autoinput.setOnClickListener(this); // 自动填充
		rechargebut.setOnClickListener(this); // 充值按钮
		confirmButton.setOnClickListener(this); // 确认购买
		agree.setOnClickListener(this); // 服务协议
		agreeCheckBox.setOnClickListener(this); // 同意协议
		zanquanbaozhang.setOnClickListener(this);
		calculatBut.setOnClickListener(this);

		// Page order matters: index 0 is the form, and index 1 is the detail page that the
		// safety-guarantee row jumps to in onClick.
		List<View> listViews = new ArrayList<View>();
		listViews.add(first);
		listViews.add(second);
		verticalPager = (VerticalViewPager) findViewById(R.id.product_detail_main_container);
		verticalPager.setAdapter(new ListPagerAdapter(listViews));
		verticalPager.setOnPageChangeListener(pageChangeListener);
		initArrowView((View) first.findViewById(R.id.jiantou_shang));
		amountEdit.setOnFocusChangeListener(focusListener);
	}

	/**
	 * 详情信息界面
	 */
	private void initDetailPager(SlbPageViewBar bar) {
		// The fragment order must match the order of the title array, because the adapter and the
		// bar pair them by index.
		List<Fragment> fragmentlist = new ArrayList<Fragment>();
		detailsFragment = new DingqiDetailsFragment();
		DingqiZanQuanFragment zanquanFragment = new DingqiZanQuanFragment();
		joinRecordFragment = new DingqiJoinRecordFragment();
		DingqiProblemFragment questionFragment = new DingqiProblemFragment();
		fragmentlist.add(detailsFragment);
		fragmentlist.add(zanquanFragment);
		fragmentlist.add(joinRecordFragment);
		fragmentlist.add(questionFragment);
		String[] titles = getResources().getStringArray(
				R.array.dingqi_product_title);
		bar.setTitleView(titles);
		CommonViewpageAdapter adapter = new CommonViewpageAdapter(
				getSupportFragmentManager(), fragmentlist, titles);
		detailPager.setAdapter(adapter);
		// With four fragments, a limit of 3 keeps every tab alive, so switching tabs does not
		// rebuild them.
		detailPager.setOffscreenPageLimit(3);
		detailPager.setCurrentItem(0);
	}

	/**
	 * detailsFragment and joinRecordFragment are kept as fields so that code holding this activity
	 * can reach them after setup.
	 */
	public ViewPager detailPager; // 详情页ViewPager
	DingqiDetailsFragment detailsFragment;
	DingqiJoinRecordFragment joinRecordFragment;

	/**
	 * 每次回到前台时刷新产品详情
	 */
	@Override
	protected void onResume() {
		super.onResume();
		// The detail is reloaded each time the screen returns, for example after recharging, so
		// the balance and remaining amount are current.
		loadProductDetail();
	}

	private void loadBanner() {
		mAsyncHttpClient.sendRequest(this, new BannerRequest("单月盈加息活动"),
				QueryBannerResponse.class, new BuyDingqiBannerHandler(this), true);
	}

	/**
	 * 加载产品详细数据
	 */
	final void loadProductDetail() {
		// The product id is read again from the intent on each load and kept in productId, which
		// the analytics event names in onClick also use.
		productId = getIntent().getStringExtra("BUY_DINGQI_PRODUCTID_TAG");
		mAsyncHttpClient.sendRequest(this, new InvestBuyDetailRequest(productId),
				InvestbBuyDetailResponse.class,
				new BuyDingqiDetailHandler(this), true);
	}

	/**
	 * 确认买定期宝
	 */
	final void confirmBuy() {
		String buyAmount = amountEdit.getText().toString();
		// Checks run in a fixed order and stop at the first failure: empty, below minimum, not a
		// multiple of the step, above the maximum, above the balance, agreement unchecked. Only
		// then is the permission flag checked.
		if (StringUtil.isEmpty(buyAmount)) {
			ShanlinBaoApplication.getInstance().showToast(
					String.format(getString(R.string.withdrawmoney_min),
							Integer.valueOf(stepAmount.intValue())));
		} else if (!StringUtil.isEmpty(buyAmount)
				&& stepAmount.compareTo(new BigDecimal(buyAmount)) > 0) {
			ShanlinBaoApplication.getInstance().showToast(
					String.format(getString(R.string.withdrawmoney_min),
							Integer.valueOf(stepAmount.intValue())));
		} else if (Integer.parseInt(buyAmount) % stepAmount.intValue() != 0) {
			ShanlinBaoApplication.getInstance().showToast(
					String.format(getString(R.string.dingqi_step_amount),
							Integer.valueOf(stepAmount.intValue())));
		} else {
			BigDecimal amount = new BigDecimal(buyAmount);
			if (amount.compareTo(maxAmount) > 0) {
				ShanlinBaoApplication.getInstance().showToastRes(R.string.amount_gt_max_amount);
			} else if (amount.compareTo(balance.setScale(2, BigDecimal.ROUND_FLOOR)) > 0) {
				showAmountDialog(String.valueOf(amount.subtract(
						balance.setScale(2, BigDecimal.ROUND_FLOOR)).setScale(2,
						BigDecimal.ROUND_FLOOR)));
			} else if (!agreeCheckBox.isChecked()) {
				ShanlinBaoApplication.getInstance().showToastRes(R.string.agreent_xieyi);
			} else if (ShanlinBaoApplication.getInstance().getUserInfo().getHasPermission().equals("是")) {
				DialogUtil.showConfirmDialog(BuyDingqiBaoActivity.this,
						getString(R.string.recharge_note),
						confirmListener);
			} else {
				showBuyConfirm();
			}
		}
	}

	final void goRecharge() {
		// Without a logged-in user, the login screen opens instead and no recharge screen is
		// started.
		if (ShanlinBaoApplication.getInstance().getUserInfo() == null) {
			gotoLoginActivity();
			return;
		}
		Intent rechargeIntent = new Intent(this, RechargeActivity.class);
		rechargeIntent.putExtra("INVEST_RECHARGE_AMOUNT_TAG", rechargeText);
		startActivity(rechargeIntent);
	}

	/**
	 * 自动填充
	 */
	private void autoFill() {
		// The amount is the smaller of the balance and the purchase limit.
		BigDecimal amount = balance.compareTo(limitAmount) > 0 ? limitAmount
				: balance;
		// If even the minimum cannot be met, the field is set to "0" so the user sees that nothing
		// can be bought.
		if (stepAmount.compareTo(amount) > 0) { // 可用余额低于起购金额的处理
			amountEdit.setText("0");
		} else {
			String amntStr = String.valueOf(amount.intValue());
			// The integer part is rounded down to whole thousands by replacing its last three
			// digits. For example, a balance of 12345.67 under a limit of 50000 gives "12000".
			// Values below 100 are kept unchanged.
			amntStr = amntStr.length() >= 3 ? amntStr.substring(0,
					amntStr.length() - 3) + "000" : amntStr;
			amountEdit.setText(amntStr);
		}
	}

	/**
	 * 显示在webview
	 */
	private void openWebView(String title, String loadingUrl) {
		Intent intent = new Intent(this, CommonWebViewActivity.class);
		intent.putExtra("WEB_SHOW_TITLE_TAG", title);
		intent.putExtra("WEB_SHOW_URL_TAG", loadingUrl);
		// Both flag extras carry their own key name as the value.
		intent.putExtra("WEB_RIGHT_SHOW_TAG", "WEB_RIGHT_SHOW_TAG");
		intent.putExtra("WEB_TITLE_COLOR_SHOW_TAG", "WEB_TITLE_COLOR_SHOW_TAG");
		startActivity(intent);
	}

	@Override
	public void onClick(View v) {
		Intent intent;
		switch (v.getId()) {
		case R.id.product_detail_zanquan_baozhang_layout: {
			verticalPager.setCurrentItem(1, true);
			break;
		}
		case R.id.agreement_read: {
			// The confirm button is enabled only when the box is checked and its label is not the
			// restoring_hints text. Otherwise it is disabled and greyed.
			String buttonText = confirmButton.getText().toString();
			if (agreeCheckBox.isChecked()
					&& !buttonText.equals(getString(R.string.restoring_hints))) {
				confirmButton.setEnabled(true);
				confirmButton.setBackgroundResource(R.drawable.selector_button_red);
			} else {
				confirmButton.setEnabled(false);
				confirmButton.setBackgroundResource(R.color.pass_msg_gray);
			}

			break;
		}
		case R.id.product_detail_auto_input_btn: // 自动填充
			// The product id is appended to the analytics event name, so events are counted per
			// product.
			MobclickAgent.onEvent(ShanlinBaoApplication.getInstance(), "buydingqibao_activity_dingqi_zidongtianchong_btn"+productId);
			autoFill();
			break;

		case R.id.buy_confirm: // 立即投资
			if (ShanlinBaoApplication.getInstance().getUserInfo() == null) {
				gotoLoginActivity();
			}else {
				// The purchase is not submitted here. The flag is set and the product detail is
				// fetched again, so the purchase checks can run against fresh data.
				needRefresh = true;
				loadProductDetail();
			}
			break;
		case R.id.product_detail_recharge_btn: {
			MobclickAgent.onEvent(ShanlinBaoApplication.getInstance(), "buydingqibao_acitivity_huoqi_rechager_btn"+productId);
				goRecharge();
			break;
		}
		case R.id.calculat_but: {
			MobclickAgent.onEvent(ShanlinBaoApplication.getInstance(), "buydingqibao_activity_dingqi_jisuanqi_btn"+productId);
			intent = new Intent(this, DingQiBaoCalculatorActivity.class);
			intent.putExtra("DINGQIBAO_CALCULAT_TAG", getIntent().getStringExtra("BUY_DINGQI_PRODUCT_NAME_TAG"));
			startActivity(intent);
			break;
		}
		case R.id.agreement:
			// The agreement page opens in the shared web view screen, titled by a string resource.
			openWebView(getString(R.string.my_rongzu_continued_investment_xiu_tou_amount_tip), "http://wap.fundapp.example/app/agreement_dqb.html");
			break;
		default:
			break;
		}
	}

	private void showAmountDialog(String amount) {
		AlertDialogBuilder builder = new AlertDialogBuilder(this);
		// The amount is the shortfall computed in confirmBuy. The recharge listener receives it so
		// it can prefill the recharge.
		builder.setMessage(getString(R.string.amount_over, amount));
		builder.setPositiveButton(getString(R.string.recharge), new BuyDingqiRechargeClickListener(this, amount));
		builder.setNegativeButton(getString(R.string.cancle), new BuyDingqiRechargeCancelListener(this));
		AlertDialog dialog = builder.create();
		// Not cancelable by back or outside touch, so the user must choose recharge or cancel.
		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
	}

	/**
	 * 显示购买确认界面
	 */
	final void showBuyConfirm() {
		AlertDialogBuilder builder = new AlertDialogBuilder(this);
		// The message combines the product name with the period number from periodText.
		builder.setMessage("是否购买 " + getIntent().getStringExtra("BUY_DINGQI_PRODUCT_NAME_TAG")
				+ " " + periodText + "期");
		// The confirm listener receives this activity, and the cancel listener gets its own
		// object.
		builder.setPositiveButton(getString(R.string.affirm), new BuyDingqiBuyClickListener(this));
		builder.setNegativeButton(getString(R.string.cancle), new BuyDingqiBuyCancelListener(this));
		AlertDialog dialog = builder.create();
		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
	}

	/**
	 * 查看购买成功
	 */
	final void showProductDialog() {
		AlertDialogBuilder builder = new AlertDialogBuilder(this);
		// The title joins the product name and the period number from periodText with no space
		// between them.
		builder.setTitle(getIntent().getStringExtra("BUY_DINGQI_PRODUCT_NAME_TAG")
				+ periodText + "期");
		builder.setMessage(getString(R.string.product_dialog_hints));
		builder.setPositiveButton(getString(R.string.view_detail),
				new BuyDingqiViewDetailListener(this));
		// The negative button is labelled as continuing to buy, while the positive one opens the
		// purchase detail.
		builder.setNegativeButton(getString(R.string.buy_dingqi_product_continue),
				new BuyDingqiContinueListener(this));
		AlertDialog alertDialog = builder.create();
		builder.setTitleVisible(true);
		builder.setCloseVisible(true);
		// The success dialog can also be closed only through its buttons, not by back or an
		// outside touch.
		alertDialog.setCancelable(false);
		alertDialog.setCanceledOnTouchOutside(false);
		alertDialog.show();
	}
}
