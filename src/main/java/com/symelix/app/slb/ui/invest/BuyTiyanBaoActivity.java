/*
 * Shows the purchase screen for the trial product as a vertical two-page pager. The first page
 * holds the rate, the date and the member info, and the second hosts a tabbed pager of three
 * fragments. The rate shown comes from the BUY_TIYAN_YEAR intent extra. Each resume refreshes the
 * login-dependent views and requests product details, and the response goes to
 * DetailsResponseCallback together with this activity. The buy button either routes a guest to
 * login or sets pendingBuy and requests details again, while a popup calculator lets the user try
 * amounts over a fixed ten-day term.
 */
package com.symelix.app.slb.ui.invest;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.adapter.CommonViewpageAdapter;
import com.symelix.app.slb.adapter.ListPagerAdapter;
import com.symelix.app.slb.common.ui.dialog.AlertDialog;
import com.symelix.app.slb.common.ui.dialog.AlertDialogBuilder;
import com.symelix.app.slb.common.ui.view.SlbPageViewBar;
import com.symelix.app.slb.common.ui.view.verticalpager.VerticalViewPager;
import com.symelix.app.slb.libs.time.DateFormatter;
import com.symelix.app.slb.libs.util.CalculatorPopup;
import com.symelix.app.slb.libs.util.DateUtils;
import com.symelix.app.slb.libs.util.StringUtil;
import com.symelix.app.slb.net.request.HuoqiDetailsRequest2;
import com.symelix.app.slb.net.response.BuyHuoqiDetailsResponse;
import com.symelix.app.slb.ui.invest.tiyanbao.TiyanDetailsFragment;
import com.symelix.app.slb.ui.invest.tiyanbao.TiyanJoinRecordFragment;
import com.symelix.app.slb.ui.invest.tiyanbao.TiyanProblemFragment;
import com.umeng.analytics.MobclickAgent;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class BuyTiyanBaoActivity extends CommonBaoBaseActivity implements View.OnClickListener {
	private View loggedInView;
	CalculatorPopup calculator;
	TextView infoView;
	TextView daysView;
	TextView yearRateView;
	TextView amountLabelView;
	TextView calcResultView;
	Button buyButton;
	/**
	 * Amount checked by validateAndConfirm; it starts at zero, so that check rejects it until
	 * something assigns a positive value.
	 */
	BigDecimal investAmount;
	BigDecimal totalAmount;
	/**
	 * Set when a logged-in user taps buy, just before the details are requested again; nothing in
	 * this class clears it.
	 */
	boolean pendingBuy;

	public BuyTiyanBaoActivity() {
		investAmount = new BigDecimal(0);
		totalAmount = new BigDecimal(0);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.buy_tiyanbao_layout);
		// The popup is built once and reused. touchListener already holds a value here because
		// field initializers run at construction, before onCreate.
		calculator = new CalculatorPopup(3);
		calculator.setTouchListener(touchListener);
		initViews();
	}

	private void initViews() {
		setTitle(R.string.buy_tiyanbao);
		setPageTitle(getString(R.string.buy_tiyanbao));
		showLeftButton();
		Intent intent = getIntent();
		String value = intent.getStringExtra("BUY_TIYAN_YEAR");
		// A missing or empty extra becomes "0", so the BigDecimal constructor below gets a
		// parseable number instead of throwing NumberFormatException.
		if (StringUtil.isEmpty(value)) {
			value = "0";
		}

		showLeftButtonWithImageAndListener(R.drawable.icon_slb_returnbutton,
				mFinshOnclickListener);
		mRlViewTitile.setBackgroundColor(this.getResources().getColor(R.color.color_slb_green_smile));
		mTextViewTitle.setTextColor(this.getResources().getColor(R.color.color_slb_white));
		Button calcButton = (Button) findViewById(R.id.jisuanqi);
		View topView = getLayoutInflater().inflate(
				R.layout.fragment_buy_tiyanbao_detail_part1, null);
		TextView dateView = (TextView) topView.findViewById(R.id.date_textview);
		yearRateView = (TextView) topView.findViewById(R.id.year_rate);
		amountLabelView = (TextView) topView
				.findViewById(R.id.label_invest_amount);
		buyButton = (Button) findViewById(R.id.buy_button);
		infoView = (TextView) topView.findViewById(R.id.member_info);
		loggedInView = topView.findViewById(R.id.tiyan_member_info);
		daysView = (TextView) topView.findViewById(R.id.tiyan_days);
		LinearLayout verticalLayout = (LinearLayout) topView
				.findViewById(R.id.pull_up_view);
		// The extra is shown as the yearly rate after formatting by DateUtils.formatDecimal.
		yearRateView.setText(DateUtils.formatDecimal(new BigDecimal(value)));

		buyButton.setOnClickListener(this);
		calcButton.setOnClickListener(this);
		verticalLayout.setOnClickListener(this);

		View bottomView = getLayoutInflater().inflate(
				R.layout.fragment_buy_tiyanbao_detail_part2, null);
		SlbPageViewBar bar = (SlbPageViewBar) bottomView
				.findViewById(R.id.pageview);
		ViewPager viewPager = (ViewPager) bar.findViewById(R.id.viewpage);
		setupPager(viewPager, bar);

		// Order matters: topView becomes page 0 and bottomView page 1, and the pull_up_view click
		// relies on that when it jumps to index 1.
		List<View> views = new ArrayList();
		views.add(topView);
		views.add(bottomView);

		where = (VerticalViewPager) findViewById(R.id.vertical_viewpager);
		where.setAdapter(new ListPagerAdapter(views));
		where.setOnPageChangeListener(onPageChangeListener);

		View wave = topView.findViewById(R.id.wave);
		initWaveView(wave);

		// The date label is filled from DateFormatter using the yyyy-MM-dd pattern each time the
		// views are built.
		String dateString = new DateFormatter().format("yyyy-MM-dd");
		dateView.setText(dateString);
	}

	private void setupPager(ViewPager viewPager, SlbPageViewBar pageView) {
		List fragments = new ArrayList();
		Fragment detailFragment = new TiyanDetailsFragment();
		Fragment joinRecorderFragment = new TiyanJoinRecordFragment();
		Fragment questionFragment = new TiyanProblemFragment();

		fragments.add(detailFragment);
		fragments.add(joinRecorderFragment);
		fragments.add(questionFragment);

		// One title array feeds both the tab bar and the adapter, so labels and pages stay paired
		// by index.
		String[] titles = getResources().getStringArray(R.array.buy_finance_tab_array);

		pageView.setTitleView(titles);

		CommonViewpageAdapter pagerAdapter = new CommonViewpageAdapter(
				getSupportFragmentManager(), fragments, titles);
		viewPager.setAdapter(pagerAdapter);
		// A limit of 3, the fragment count, is more than the two neighbours any tab can have, so
		// all three fragments stay alive while switching tabs.
		viewPager.setOffscreenPageLimit(fragments.size());
		viewPager.setCurrentItem(0);
	}

	protected void onResume() {
		super.onResume();
		// Runs on every return to the screen, so coming back from login flips the member block and
		// the button label, and the details are fetched again.
		updateLoginState();
		requestBuyDetails();
	}

	final void requestBuyDetails() {
		// With no logged-in user the request carries an empty id rather than null.
		String userId = null;
		if (ShanlinBaoApplication.getInstance().getUser() != null) {
			userId = ShanlinBaoApplication.getInstance().getUser().getId();
		} else {
			userId = "";
		}

		// The reply is parsed as BuyHuoqiDetailsResponse and handed to DetailsResponseCallback,
		// which receives this activity.
		this.mAsyncHttpClient.request(this, new HuoqiDetailsRequest2(true, userId),
				BuyHuoqiDetailsResponse.class,
				new DetailsResponseCallback(this), true);
	}

	private void updateLoginState() {
		if (ShanlinBaoApplication.getInstance().getUser() == null) {
			loggedInView.setVisibility(View.GONE);
			buyButton.setText(getString(R.string.invest_regist_btn));
		} else {
			loggedInView.setVisibility(View.VISIBLE);
			buyButton.setText(getString(R.string.invest_buy_btn));
		}
	}

	/**
	 * Builds a new content view each time the calculator opens and rebinds calcResultView to its
	 * result field, so that field always points at the latest popup.
	 */
	private View createCalculatorView() {
		View topView = getLayoutInflater().inflate(R.layout.jisuanqi_content,
				null);
		LinearLayout principalLayout = (LinearLayout) topView
				.findViewById(R.id.monthlypaividprincipal);
		Drawable bgDrawable = principalLayout.getBackground();
		// An alpha of 150 on the 0–255 scale makes the background partly see-through.
		bgDrawable.setAlpha(150);
		EditText investAmountInput = (EditText) topView
				.findViewById(R.id.invest_amount);
		EditText daysInput = (EditText) topView.findViewById(R.id.days);
		calcResultView = (TextView) topView.findViewById(R.id.product_profit);
		// Only the amount field is watched, since the days field is fixed below.
		investAmountInput.addTextChangedListener(inputWatcher);
		ImageView closeButton = (ImageView) topView
				.findViewById(R.id.calculator_close);
		closeButton.setOnClickListener(calcCloseListener);
		int color = getResources().getColor(R.color.color_slb_white);
		daysInput.setBackgroundColor(color);
		// The term is locked at 10 days: the field is prefilled and disabled, so the user can
		// change only the amount.
		daysInput.setText("10");
		daysInput.setEnabled(false);
		return topView;
	}

	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.buy_button: {
			// Guests go to login instead of buying; the break inside the if leaves the switch.
			if (ShanlinBaoApplication.getInstance().getUser() == null) {
				gotoLoginActivity();
				break;
			}
			// The flag is set before the request goes out, so it is already true by the time any
			// response arrives.
			pendingBuy = true;
			requestBuyDetails();
			break;
		}
		case R.id.pull_up_view: {
			where.setCurrentItem(1, true);
			break;
		}
		case R.id.jisuanqi: {
			MobclickAgent.onEvent(ShanlinBaoApplication.getInstance(),
					"buytiyanbao_activity_tiyan_jisuanqi_btn");
			// Each tap builds fresh calculator content and anchors the popup to buyButton.
			calculator.show(createCalculatorView(), buyButton, -1, -1);
			break;
		}
		default:
			break;
		}
	}

	final void validateAndConfirm() {
		// compareTo returns -1, 0 or 1, so a result below 1 means zero or negative. An amount of 0
		// gives 0 and shows the hint toast, while 100 gives 1 and opens the confirm dialog.
		if (investAmount.compareTo(new BigDecimal(0)) < 1) {
			ShanlinBaoApplication.getInstance().showToast(R.string.hint_invest_amount);
		} else {
			showConfirmDialog();
		}
	}

	private void showConfirmDialog() {
		AlertDialogBuilder builder = new AlertDialogBuilder(this);
		builder.setMessage(getString(R.string.product_massage));
		builder.setPositiveButton(getString(R.string.confirm_buy_button), new ConfirmClickListener(this));
		builder.setNegativeButton(getString(R.string.cancel_buy_button), new CancelClickListener(this));
		AlertDialog dialog = builder.create();
		// Back press and outside touches are turned off, leaving the confirm and cancel buttons as
		// the way to answer.
		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
	}

	/**
	 * 购买成功后弹出对话框
	 */
	final void showNoticeDialog() {
		AlertDialogBuilder builder = new AlertDialogBuilder(
				this);
		builder.setTitle(getString(R.string.prompt));
		builder.setMessage(getString(R.string.congratulate_buy_tiyan_success));
		builder.setPositiveButton(getString(R.string.button_look_look), new NoticeConfirmListener(this));
		builder.setNegativeButton(getString(R.string.back_home_page), new NoticeCancelListener(this));
		AlertDialog dialog = builder.create();
		builder.setPositiveHighlight(true);
		builder.setNegativeHighlight(true);
		// Same lock as the confirm dialog: the user has to pick one of the two buttons.
		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

	}

	/**
	 * These initializers run at construction, before onCreate uses touchListener and before any
	 * calculator view picks up calcCloseListener and inputWatcher; each listener receives this
	 * activity.
	 */
	private View.OnTouchListener touchListener = new CalcTouchListener(this);
	private View.OnClickListener calcCloseListener = new CalcCloseListener( this );
	private TextWatcher inputWatcher = new CalcInputWatcher( this );
}
