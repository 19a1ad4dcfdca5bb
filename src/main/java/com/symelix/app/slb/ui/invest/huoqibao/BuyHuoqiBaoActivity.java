/*
 * Drives the product purchase screen. A vertical pager holds an amount-entry page and a details
 * page, and the details page has an inner tab pager with four fragments. Each resume refreshes the
 * login-dependent layout and requests product details. Small listener classes in this package keep
 * a reference to the activity and read or write its package-private fields: the amount input, the
 * limits, the rates and selectedAmount. Those fields are their shared state. A purchase passes
 * through validateAndBuy, an optional permission dialog, the buy confirmation dialog and then
 * BuyConfirmClickListener's request.
 */
package com.symelix.app.slb.ui.invest.huoqibao;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextWatcher;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.adapter.CommonViewpageAdapter;
import com.symelix.app.slb.adapter.ViewListPagerAdapter;
import com.symelix.app.slb.common.ui.dialog.CommonDialogBuilder;
import com.symelix.app.slb.common.ui.dialog.DialogStateListener;
import com.symelix.app.slb.common.ui.dialog.StyledDialog;
import com.symelix.app.slb.common.ui.dialog.InvestmentFilterView;
import com.symelix.app.slb.common.ui.activity.CommonWebViewActivity;
import com.symelix.app.slb.common.ui.view.SlbPageViewBar;
import com.symelix.app.slb.common.ui.view.verticalpager.VerticalViewPager;
import com.symelix.app.slb.libs.util.DialogUtil;
import com.symelix.app.slb.libs.util.PopupHelper;
import com.symelix.app.slb.libs.util.FormatUtil;
import com.symelix.app.slb.libs.util.StringUtil;
import com.symelix.app.slb.libs.util.DialogCallback;
import com.symelix.app.slb.net.request.BuyDetailToCurrentRequest;
import com.symelix.app.slb.net.response.BuyHuoqiDetailsResponse;
import com.symelix.app.slb.net.response.BuyHuoqiDetailsResponse.YearRaterateList;
import com.symelix.app.slb.ui.account.RechargeActivity;
import com.symelix.app.slb.ui.account.SucceseCommonActivity;
import com.symelix.app.slb.ui.invest.CommonBaoBaseActivity;
import com.umeng.analytics.MobclickAgent;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 活期宝购买界面
 * 
 */
public class BuyHuoqiBaoActivity extends CommonBaoBaseActivity implements
		OnClickListener {
	/** 购买界面分页控件 **/
	public ViewPager pager2;
	
	// 购买界面相关控件
    private RelativeLayout loginPromptLayout;
	/**
	 * Shown only while user info is non-null; refreshLoginState swaps it with the sign-in prompt.
	 */
	private RelativeLayout accountInfoLayout;
	/**
	 * Filled in initViews with the rate extra, formatted as a percentage.
	 */
	TextView balanceText;
	TextView availableText;
	TextView minAmountText;
	TextView lockPeriodText;
	TextView rateText;
	TextView profitText;
	/**
	 * validateAndBuy, ConfirmPositiveCallback and BuyConfirmClickListener all read the text typed
	 * here. Every edit recomputes the daily profit estimate through amountWatcher.
	 */
	EditText amountInput;
	private CheckBox agreeCheckBox;

	// 计算器相关
	TextView calcResultView;
	EditText calcAmountInput;
	EditText calcDaysInput;

	/**
	 * Holds the calculator popup; PopupDismissClickListener dismisses it.
	 */
	PopupHelper popupController;

	/**
	 * Set to true when a signed-in user taps the submit button.
	 */
	boolean needRefresh;

	View agreementView;
	View tipView;
	Button submitButton;

	/**
	 * All limits and rates start at zero. While they keep these values, any positive amount is
	 * above the floored remainingAmount, so validateAndBuy opens the shortfall dialog for the
	 * whole amount.
	 */
	BigDecimal maxAmount = new BigDecimal(0);// 最高可投
	BigDecimal remainingAmount = new BigDecimal(0);// 当天可投
	/**
	 * validateAndBuy rejects amounts above this value, and fillMaxAmount caps the auto-filled
	 * amount at it. A value of zero or less gives the amount-error toast once the remaining-amount
	 * check passes.
	 */
	BigDecimal minAmount = new BigDecimal(0);
	/**
	 * CalcInterestWatcher adds baseRate and bonusRate and uses the sum as the yearly rate for the
	 * daily profit estimate.
	 */
	BigDecimal baseRate = new BigDecimal(0); // 基本加息
	BigDecimal bonusRate = new BigDecimal(0); // 奖励加息
	RelativeLayout interestLayout;
	LinearLayout detailContainer;
	/**
	 * AmountConfirmClickListener fills this with the shortfall, and gotoRecharge passes it to the
	 * recharge screen. Nothing here resets it, so a later tap on the recharge button sends the
	 * last shortfall, or an empty string if none was ever set.
	 */
	String selectedAmount = "";
	/**
	 * titleRightClickListener opens this dialog. The dialog reports its open and closed states to
	 * filterDialogStateListener, which swaps the title arrow.
	 */
	InvestmentFilterView investmentFilterDialog;
	/** 预期收益年华利率列表 **/
	List<YearRaterateList> yearRateList = new ArrayList<YearRaterateList>();
	/** 标题按钮消息监听事件处理 **/
	OnClickListener titleRightClickListener = new InvestmentFilterClickListener(
			this);
	/*** 弹框显示监听 ***/
	private DialogStateListener filterDialogStateListener = new FilterDialogStateListener(
			this);
	/** 触摸事件 **/
	private OnTouchListener touchBlocker = new TouchBlockListener(this);
	/** 购买 **/
	private TextWatcher amountWatcher = new CalcInterestWatcher(this);
	/** 判断是合格投资用户 **/
	boolean permissionConfirmed = false;
	/** 用户购买时确认点击 **/
	private DialogCallback confirmCallback = new ConfirmPositiveCallback(this);

	/** 计算器关闭按钮监听器 */
	private OnClickListener calcCloseListener = new PopupDismissClickListener(
			this);
	/**
	 * Both calculator inputs share this one watcher, so a change to either field recomputes the
	 * result from both.
	 */
	private TextWatcher calcWatcher = new CalcAmountWatcher(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_buy_huoqibao);

		// touchBlocker consumes every touch event passed to the popup helper.
		popupController = new PopupHelper(3);
		popupController.setTouchListener(touchBlocker);

		// The filter dialog reports its open and closed states back so that the title arrow can
		// follow it.
		investmentFilterDialog = new InvestmentFilterView(this);
		investmentFilterDialog
				.setInvestmentFilterDialogOnLister(filterDialogStateListener);
		initViews();
	}

	/**
	 * 初始化页面控件
	 */
	private void initViews() {
		setTitle(R.string.buy_shanlinbao_activity_title);
		setProductType(getString(R.string.buy_shanlinbao_activity_title));
		showLeftButton();

		// The launching screen passes this rate. A missing or empty extra falls back to "0", but
		// any other non-numeric text makes new BigDecimal throw further below.
		String buyDetailData = getIntent().getStringExtra(
				"BUY_HUOQI_YEAR");
		String iRate = StringUtil.isEmpty(buyDetailData) ? "0"
				: buyDetailData;

		this.showLeftButtonWithImageAndListener(R.drawable.icon_title_back,
				mFinshOnclickListener);
		mRlViewTitile.setBackgroundColor(getResources().getColor(
				R.color.theme_red));
		mTextViewTitle.setTextColor(getResources().getColor(
				R.color.white));
		// The centered title shows an arrow and opens the filter dialog. FilterDialogStateListener
		// later changes the arrow but keeps this same listener.
		this.showCenterTextWithImageAndListener(R.drawable.icon_title_arrow_down,
				titleRightClickListener);

		// 获取购买页面的布局
		View buyHuoQiBaoView = getLayoutInflater().inflate(
				R.layout.view_buy_huoqibao_top, null);

		// These lookups search the inflated amount page, not the activity's content view.
		detailContainer = (LinearLayout) buyHuoQiBaoView
				.findViewById(R.id.detailContainer);
		loginPromptLayout = (RelativeLayout) buyHuoQiBaoView
				.findViewById(R.id.login_layout_hqb);
		accountInfoLayout = (RelativeLayout) buyHuoQiBaoView
				.findViewById(R.id.account_info_layout_hqb);
		interestLayout = (RelativeLayout) buyHuoQiBaoView
				.findViewById(R.id.interest_layout_hqb);
		tipView = buyHuoQiBaoView.findViewById(R.id.invest_warn_tip);
		balanceText = (TextView) buyHuoQiBaoView.findViewById(R.id.balance_hqb);
		availableText = (TextView) buyHuoQiBaoView
				.findViewById(R.id.available_text_hqb);
		minAmountText = (TextView) buyHuoQiBaoView
				.findViewById(R.id.minAmount_hqb);
		lockPeriodText = (TextView) buyHuoQiBaoView
				.findViewById(R.id.lock_period_hqb);
		Button rechargeButton = (Button) buyHuoQiBaoView
				.findViewById(R.id.recharge_button_hqb);
		Button autoButton = (Button) buyHuoQiBaoView
				.findViewById(R.id.auto_button_hqb);
		amountInput = (EditText) buyHuoQiBaoView
				.findViewById(R.id.amount_input_hqb);
		agreeCheckBox = (CheckBox) buyHuoQiBaoView
				.findViewById(R.id.agree_checkBox_hqb);
		/** 购买按钮对应协议 */
		TextView investAgreement = (TextView) buyHuoQiBaoView
				.findViewById(R.id.invest_agreement_hqb);
		// 产品详情中立即加入按钮
		submitButton = (Button) findViewById(R.id.submit_button_hqb);
		// 预期收益
		profitText = (TextView) buyHuoQiBaoView
				.findViewById(R.id.profit_hqb);
		// 预期年化收益
		rateText = (TextView) buyHuoQiBaoView.findViewById(R.id.rare_hqb);
		LinearLayout viewPagerIndicator = (LinearLayout) buyHuoQiBaoView
				.findViewById(R.id.pager2_indicator_hqb);
		// Like submitButton, this button is found with the activity's own findViewById. Both
		// buttons must therefore live in activity_buy_huoqibao rather than in the inflated page.
		Button calcButton = (Button) findViewById(R.id.pager_calculate_btn_hqb);
		// 初始化活期宝页面内容
		balanceText.setText(FormatUtil.formatPercentValue(new BigDecimal(
				iRate)));
		agreementView = buyHuoQiBaoView
				.findViewById(R.id.agreement_layout_hqb);

		// 活期宝详情布局
		View detailsLayout = getLayoutInflater().inflate(
				R.layout.view_buy_huoqibao_buttom, null);
		// 标的介绍
		SlbPageViewBar pager2Bar = (SlbPageViewBar) detailsLayout
				.findViewById(R.id.includeContain);
		// pager2 must be assigned before setupPager runs, because setupPager sets the adapter
		// through this field.
		pager2 = pager2Bar.getViewPager();
		this.setupPager(pager2Bar);

		// 获得两个布局
		List<View> pagerViews = new ArrayList<View>();
		// Adding order fixes the page indices. Page 0 is the amount page and page 1 is the details
		// page, which the indicator click scrolls to.
		pagerViews.add(buyHuoQiBaoView);
		pagerViews.add(detailsLayout);
		// 分页控件
		pager = (VerticalViewPager) findViewById(R.id.verpageview_huoqibao_activity_button_buy_now);
		// pager and pageChangeListener are not declared in this class, so they are inherited.
		pager.setOnPageChangeListener(pageChangeListener);
		pager.setAdapter(new ViewListPagerAdapter(pagerViews));
		// Every view registered here sends its clicks to onClick, which switches on the view id.
		rechargeButton.setOnClickListener(this);
		autoButton.setOnClickListener(this);
		investAgreement.setOnClickListener(this);
		submitButton.setOnClickListener(this);
		agreeCheckBox.setOnClickListener(this);
		calcButton.setOnClickListener(this);
		viewPagerIndicator.setOnClickListener(this);
		// 购买金额
		amountInput.addTextChangedListener(amountWatcher);
		// 布局动画
		final View scrollFlag = buyHuoQiBaoView.findViewById(R.id.scroll_flag);
		bounceView(scrollFlag);
		amountInput.setOnFocusChangeListener(focusListener);
	}

	/**
	 * 配置标的介绍和投资记录和常见问题分页器
	 * */
	private void setupPager(SlbPageViewBar pager2Bar) {
		// The order of this list sets the tab positions: 0 details, 1 HuoqiZanQuanFragment, 2 join
		// records, 3 problems. The adapter pairs the title array with the fragments by index, so
		// the titles must follow the same order. HuoqiDetailsFragment relies on position 1.
		List<Fragment> pagerlist = new ArrayList<Fragment>();
		// 创建四个Fragment，填进ViewPager，做切换视图
		HuoqiDetailsFragment detailFragment = new HuoqiDetailsFragment();
		HuoqiJoinRecordFragment jogfrFragment = new HuoqiJoinRecordFragment();
		HuoqiZanQuanFragment zq = new HuoqiZanQuanFragment();
		HuoqiProblemFragment pbFragment = new HuoqiProblemFragment();
		pagerlist.add(detailFragment);
		pagerlist.add(zq);
		pagerlist.add(jogfrFragment);
		pagerlist.add(pbFragment);
		String[] tab_alias = getResources().getStringArray(
				R.array.huoqibao_detail_tabs);
		pager2Bar.setTitleView(tab_alias);
		CommonViewpageAdapter pagerAdapter = new CommonViewpageAdapter(
				getSupportFragmentManager(), pagerlist, tab_alias);
		pager2.setAdapter(pagerAdapter);
		// With four pages and a limit of 3, ViewPager keeps every page loaded whichever tab is
		// current, so no page is torn down when the user switches tabs.
		pager2.setOffscreenPageLimit(3);
		pager2.setCurrentItem(0);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Both calls run on every resume, so returning after signing in updates the layout and
		// reloads the details with the user's id.
		refreshLoginState();// 刷新登陆状态
		requestDetails();// 发送请求
	}

	/** 刷新登陆状态 **/
	private void refreshLoginState() {
		if (ShanlinBaoApplication.getInstance().getUserInfo() == null) {

			loginPromptLayout.setVisibility(View.VISIBLE);
			accountInfoLayout.setVisibility(View.GONE);
		} else {

			loginPromptLayout.setVisibility(View.GONE);
			accountInfoLayout.setVisibility(View.VISIBLE);
		}
	}

	/** 发送获取产品详情请求 **/
	private void requestDetails() {

		// A signed-out request sends false with an empty id, and a signed-in request sends true
		// with the user's id. Both replies go to a new HuoqiDetailsHandler.
		if (ShanlinBaoApplication.getInstance().getUserInfo() == null) {
			mAsyncHttpClient.send(this, new BuyDetailToCurrentRequest(false,
					""), BuyHuoqiDetailsResponse.class,
					new HuoqiDetailsHandler(this), true);
		} else {
			mAsyncHttpClient.send(this, new BuyDetailToCurrentRequest(
					true, ShanlinBaoApplication.getInstance().getUserInfo()
							.getId()), BuyHuoqiDetailsResponse.class,
					new HuoqiDetailsHandler(this), true);
		}
	}

	/** 验证用户操作是否正确 **/
	final void validateAndBuy() {
		// The checks run in order. The first one that fails shows its dialog or toast and stops.
		String amount = amountInput.getText().toString();
		// Empty input, a lone "." or a value of zero is rejected first.
		if (StringUtil.isEmpty(amount) || ".".equals(amount) || new BigDecimal(amount).signum() == 0) {
			ShanlinBaoApplication.getInstance().showToast(
					R.string.buy_shanlinbao_activity_toast_enter_amount);
			return;
		}
		// If permission is not yet confirmed and the user's permission value equals the fixed
		// constant, the user first gets a confirmation dialog. ConfirmPositiveCallback then reruns
		// the limit checks. getUserInfo() is dereferenced here, so a user must be signed in.
		if (permissionConfirmed == false
				&& ShanlinBaoApplication.getInstance().getUserInfo()
						.getHasPermission().equals("\u662f")) {
			DialogUtil.showConfirmDialog(this,
					getString(R.string.buy_newbie_bao_dialog_huoqi_content),
					confirmCallback);
			return;
		} else {
			// 投资金额
			BigDecimal investAmount = new BigDecimal(amount);
			// The amount is compared with remainingAmount floored to two decimals. For example, a
			// remainingAmount of 100.129 floors to 100.12, so an amount of 150 opens the dialog
			// with 49.88.
			if (investAmount.compareTo(remainingAmount.setScale(2,
					BigDecimal.ROUND_FLOOR)) > 0) {
				this.showExceedAmountDialog(String.valueOf(investAmount.subtract(
						remainingAmount.setScale(2, BigDecimal.ROUND_FLOOR))
						.setScale(2, BigDecimal.ROUND_FLOOR)));
			} else if (minAmount.compareTo(new BigDecimal(0)) < 1) {
				// Reached when minAmount is zero or negative, since compareTo(0) < 1.
				ShanlinBaoApplication.getInstance().showToast(
						R.string.buy_shanlinbao_activity_buy_amount_error_tip);
			} else if (investAmount.compareTo(minAmount) > 0) {
				// Reached when the amount is greater than minAmount.
				ShanlinBaoApplication.getInstance().showToast(
						R.string.buy_shanlinbao_activity_toast_above_canbuy);
			} else if (investAmount.compareTo(maxAmount) > 0) {
				// Reached when the amount is greater than maxAmount.
				ShanlinBaoApplication.getInstance().showToast(
						R.string.buy_shanlinbao_activity_toast_shengyu_canbuy);
			} else if (!agreeCheckBox.isChecked()) {
				// The agreement must be ticked before confirmation.
				ShanlinBaoApplication.getInstance().showToast(
						R.string.buy_shanlinbao_activity_toast_check_agree);
			} else {
				// Runs only after every check above has passed.
				showBuyConfirmDialog();
			}
		}
	}

	/** 弹出框显示投资金额 **/
	final void showExceedAmountDialog(final String amount) {
		CommonDialogBuilder builder = new CommonDialogBuilder(
				this);
		builder.setTitle(getString(R.string.buy_shanlinbao_activity_cha_amount,
				amount));
		builder.setPositiveButton(getString(R.string.buy_shanlinbao_activity_button_recharge),
				new AmountConfirmClickListener(this, amount));
		builder.setNegativeButton(getString(R.string.dialog_cancle),
				new DismissClickListener(this));
		StyledDialog dialog = builder.build();
		// Back presses and outside touches cannot close this dialog, so the user must pick
		// recharge or cancel. Recharge goes to AmountConfirmClickListener, which carries the
		// shortfall.
		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
	}

	/** 购买确认 **/
	final void showBuyConfirmDialog() {
		CommonDialogBuilder builder = new CommonDialogBuilder(
				this);
		builder.setTitle(getString(R.string.buy_shanlibao_actviity_buy_is_buy_huoqibao));

		builder.setPositiveButton(getString(R.string.dialog_sure),
				new BuyConfirmClickListener(this));
		builder.setNegativeButton(getString(R.string.dialog_cancle),
				new CancelClickListener(this));
		StyledDialog dialog = builder.build();
		// Cannot be dismissed by back or outside touch. Only the confirm button (which sends the
		// join request) or the cancel button closes it.
		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
	}

	/** 投资成功跳转 **/
	final void openSuccessPage(String money, String bondPeriod) {
		// Passes the amount, bondPeriod and this class name to the success screen under fixed
		// keys.
		Intent success = new Intent(this, SucceseCommonActivity.class);
		success.putExtra("SUCCESE_TYPE",
				"SUCCESE_TYPE_BUY_OTHER");
		success.putExtra("SUCCESE_MONEY", money);
		success.putExtra("SUCCESE_END_INTERST_DATE", bondPeriod);

		success.putExtra("SUCCESSCOM_BUY_TYLE", this.getClass().getName());
		startActivity(success);
	}

	/**
	 * 活期宝投资界面，点击页面内容超链接打开的网页中转方法
	 */
	private void openWebPage(String title, String url) {
		// Opens a web page with the given title and url extras.
		Intent intent = new Intent(this, CommonWebViewActivity.class);
		intent.putExtra("WEB_SHOW_TITLE_TAG", title);
		intent.putExtra("WEB_SHOW_URL_TAG", url);
		startActivity(intent);
	}

	/** 充值方法 **/
	final void gotoRecharge() {
		// A signed-out user is sent to login instead of recharge.
		if (ShanlinBaoApplication.getInstance().getUserInfo() == null) {
			gotoLoginActivity();
		} else {
			Intent recharge = new Intent(this, RechargeActivity.class);
			recharge.putExtra("INVEST_RECHARGE_AMOUNT_TAG",
					selectedAmount);
			startActivity(recharge);
		}
	}

	/*** 构建计算器界面视图 **/
	private View buildCalculatorView() {
		// Each call inflates a fresh calculator, so its inputs start empty and the calculator
		// fields above are rebound to the new views.
		View view = getLayoutInflater().inflate(
				R.layout.view_invest_huoqi_calculator, null);

		LinearLayout linearLayout = (LinearLayout) view
				.findViewById(R.id.main_layout);
		// 150 of 255 alpha makes the background partly transparent.
		linearLayout.getBackground().setAlpha(150);

		calcAmountInput = (EditText) view
				.findViewById(R.id.calc_amount_input_bao);
		calcDaysInput = (EditText) view
				.findViewById(R.id.calc_days_input_bao);
		calcResultView = (TextView) view
				.findViewById(R.id.calc_amount_bao);

		ImageView calcClose = (ImageView) view
				.findViewById(R.id.calc_close_bao);
		calcClose.setOnClickListener(calcCloseListener);
		calcAmountInput.addTextChangedListener(calcWatcher);
		calcDaysInput.addTextChangedListener(calcWatcher);
		return view;
	}

	/** 填充最大可投额度 **/
	private void fillMaxAmount() {
		// Uses the smaller of minAmount and remainingAmount, and intValue drops the fraction. For
		// example, minAmount 5000 and remainingAmount 1234.56 give 1234.
		int value = (minAmount.compareTo(remainingAmount) > 0) ? remainingAmount
				.intValue() : minAmount.intValue();
		// setText fires amountWatcher, so the profit text updates together with the filled amount.
		amountInput.setText(String.valueOf(value));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.submit_button_hqb:
			// This button does not buy anything here. A signed-out tap goes to login, and a
			// signed-in tap marks needRefresh and reloads the login state and details.
			if (ShanlinBaoApplication.getInstance().getUserInfo() == null) {
				gotoLoginActivity();
			} else {
				needRefresh = true;
				refreshLoginState();
				requestDetails();
			}

			break;
		case R.id.recharge_button_hqb:
			// 充值
			MobclickAgent.onEvent(ShanlinBaoApplication.getInstance(),
					"buyhuoqibao_acitivity_huoqi_rechager_btn");
			// Passes the current selectedAmount, which may be empty or a shortfall from an earlier
			// dialog.
			gotoRecharge();
			break;
		case R.id.agree_checkBox_hqb:
			// 点击选择条件
			String buSubmitText = submitButton.getText().toString();
			// Submit is enabled only while the agreement is ticked and the button text is not the
			// sold-out string. Unticking always disables it.
			if (agreeCheckBox.isChecked()
					&& !buSubmitText
							.equals(getString(R.string.my_invest_dingqibao_button_yishouqing)))// 已勾选同意协议，且按钮未显示售罄
			{
				submitButton.setEnabled(true);
				submitButton.setBackgroundResource(R.drawable.btn_buy_enabled);
			} else {
				submitButton.setEnabled(false);
				submitButton.setBackgroundResource(R.color.unenabled_color);
			}

			break;
		case R.id.invest_agreement_hqb:
			// 投资协议
			openWebPage(getString(R.string.rongzubao_buy_fuwuxieyi),
					"http://wap.finance-app.example/app/agreement_hqb.html");
			break;
		case R.id.auto_button_hqb:
			MobclickAgent.onEvent(ShanlinBaoApplication.getInstance(),
					"buyhuoqibao_acitivity_huoqi_zidongtianchong_btn");
			/** 自动填充 */
			fillMaxAmount();
			break;
		case R.id.pager_calculate_btn_hqb:
			MobclickAgent.onEvent(ShanlinBaoApplication.getInstance(),
					"buyhuoqibao_activity_huoqi_jisuanqi_btn");
			// Each tap builds a new calculator view and shows it anchored to submitButton.
			popupController.showPopup(buildCalculatorView(), submitButton, -1,
					-1);
			break;
		case R.id.pager2_indicator_hqb:

			// Page 1 is the details layout, and true scrolls to it with animation.
			pager.setCurrentItem(1, true);
			break;
		}
	}
}
