/*
 * Shows an early-redemption summary passed in as a serialized MyInvestbDingQiRedeemResponse, along
 * with name, date and invest id extras, and submits the amount the user types. Submitting needs a
 * trading password on the user record; without one, both buttons show a dialog that leads to the
 * set-password screen. The submit reply goes to submitCallback. A layout listener on the scroll
 * view treats a jump of more than a third of the screen height in its bottom edge as the soft
 * keyboard opening or closing. It then schedules one of two scroll runnables 200 ms later through
 * handler.
 */
package com.symelix.app.slb.ui.account.invest;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.common.ui.base.ActivityHandler;
import com.symelix.app.slb.common.ui.base.BaseTitleBarActivity;
import com.symelix.app.slb.libs.util.DensityUtil;
import com.symelix.app.slb.libs.util.DialogUtil;
import com.symelix.app.slb.libs.util.FormatUtil;
import com.symelix.app.slb.libs.util.StringUtil;
import com.symelix.app.slb.net.request.TermWithdrawRequest;
import com.symelix.app.slb.net.response.BaseHttpResponse;
import com.symelix.app.slb.net.response.MyInvestbDingQiRedeemResponse;
import com.symelix.app.slb.ui.account.safety.SetTradingPasswordActivity;
import com.symelix.app.slb.ui.login.ForgetTraderPasswordActivity;

/** 我的投资 -> 赎回中的定期宝 */
public class MyInvestDingQiRedeemActivity extends BaseTitleBarActivity implements View.OnClickListener, View.OnLayoutChangeListener {
	private TextView investNameView, investDateView, tradeAmountView, deservedAmountView,expensiveView;
	TextView preIncomeView;
	private EditText amountInput;
	ScrollView scrollView;
	/**
	 * Created while the activity is constructed on the main thread, so the scroll tasks posted to
	 * it run on the UI thread.
	 */
	Handler handler = new Handler();
	private int screenHeight = 0, keyboardThreshold = 0;
	
	private ActivityHandler submitCallback = new MyInvestDingQiRedeemResultHandler(this, this);
	/**
	 * Both runnables are given this activity and are reused on every keyboard change instead of
	 * being created again.
	 */
	private Runnable showKeyboardTask = new MyInvestDingQiScrollDownRunnable(this);
	private Runnable hideKeyboardTask = new MyInvestDingQiScrollToTopRunnable(this);
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_invest_dingqi_redeem);
		initViews();
		bindData();
	}

	private void initViews() {
		showLeftButton();
		setTitle(R.string.act_my_invest_dingqi_redeem_title);
		setTitleBarBgColor(getResources().getColor(R.color.COLOR008745));
		showLeftButtonWithImageAndListener(R.drawable.selector_abc_ic_ab_back_mtrl_am_alpha, mFinshOnclickListener);
		mTextViewTitle.setTextColor(getResources().getColor(R.color.WHITE));

		// The display height in pixels is read once, and the threshold is a third of it; for
		// example, a 1920 px screen gives 640 px.
		screenHeight = getWindowManager().getDefaultDisplay().getHeight();
		keyboardThreshold = screenHeight / 3;
		
		scrollView = (ScrollView)findViewById(R.id.my_dingqi_scrollview);
		// Starts the form scrolled to the top.
		scrollView.smoothScrollTo(0, 0);
		
		investNameView = (TextView)findViewById(R.id.my_dingqi_redeem_product_name);
		investDateView = (TextView)findViewById(R.id.my_dingqi_redeem_invest_date);
		tradeAmountView = (TextView)findViewById(R.id.my_dingqi_redeem_trade_amount);
		deservedAmountView = (TextView)findViewById(R.id.my_huoqi_redeem_deserve_amount);
		expensiveView = (TextView)findViewById(R.id.my_dingqi_redeem_expensive_tv);
		preIncomeView = (TextView)findViewById(R.id.my_dingqi_redeem_pre_income_tv);
		amountInput = (EditText)findViewById(R.id.my_invest_dingqi_redeem_input);
		TextView forgetPasswordView = (TextView)findViewById(R.id.my_dingqi_redeem_forget_password_tv);
		Button submitButton = (Button)findViewById(R.id.my_invest_dingqi_redeem_confirm_btn);
		
		forgetPasswordView.setOnClickListener(this);
		submitButton.setOnClickListener(this);
	}
	
	private void bindData(){
		// The response extra is required, because every formatMoney line below reads from it.
		MyInvestbDingQiRedeemResponse response = (MyInvestbDingQiRedeemResponse)getIntent().getSerializableExtra("MY_DINGQIBAO_DATA_TAG");
		investNameView.setText(getIntent().getStringExtra("MY_DINGQIBAO_INVEST_NAME"));
		investDateView.setText(getIntent().getStringExtra("MY_DINGQIBAO_INVEST_DATE") + getString(R.string.dingqi_invest_date_suffix));
		deservedAmountView.setText(FormatUtil.formatMoney(response.getDeservedAmount()));// 应收本息
		tradeAmountView.setText(FormatUtil.formatMoney(response.getTradeAmount()));
		expensiveView.setText(FormatUtil.formatMoney(response.getExpensive()));// 提前赎回费用
		preIncomeView.setText(FormatUtil.formatMoney(response.getPreIncomeAmount()));
	}
	
	private void submitRedeem(){
		// User info must be present; the invest id comes from its own extra, not from the response
		// object.
		String userId = ShanlinBaoApplication.getInstance().getUserInfo().getId();
		String investId = getIntent().getStringExtra("MY_DINGQIBAO_INVEST_TAG");
		String amount = amountInput.getText().toString().trim();
		
		// Only emptiness is checked: an empty or all-space entry shows a toast and sends nothing,
		// while any other text is sent as typed.
		if(StringUtil.isEmpty(amount)){
			ShanlinBaoApplication.getInstance().showToast(R.string.remain_none_input_error);
			return;
		}
		
		mAsyncHttpClient.request(this, new TermWithdrawRequest(userId, investId, amount), BaseHttpResponse.class, submitCallback, true);
	}

	@Override
	public void onClick(View view) {
		// The password is read once per click and used in both cases; a password that
		// StringUtil.isEmpty treats as empty counts as not set.
		String tradingPassword = ShanlinBaoApplication.getInstance().getUserInfo().getTradePassword();
		switch (view.getId()) {
		case R.id.my_dingqi_redeem_forget_password_tv:// 忘记密码
			if (!StringUtil.isEmpty(tradingPassword)) {// 已设置交易密码 -> 忘记密码页面    没有设置交易密码 -> 设置交易密码页面
				startActivity(new Intent(this, ForgetTraderPasswordActivity.class));
			} else {
				DialogUtil.showDialogWithMessage(this, getString(R.string.confirm_set_transaction_password_msg),
						new Intent(this, SetTradingPasswordActivity.class));
			}
			break;
		case R.id.my_invest_dingqi_redeem_confirm_btn:// 提交
			if (!StringUtil.isEmpty(tradingPassword)) {// 准备确认赎回 -> 已设置交易密码 -> 提交   没有设置交易密码 -> 设置交易密码页面
				submitRedeem();
			} else {
				DialogUtil.showDialogWithMessage(this, getString(R.string.confirm_set_transaction_password_msg),
						new Intent(this, SetTradingPasswordActivity.class));
			}
			break;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The layout listener is registered in onResume, once the scroll view has been found.
		scrollView.addOnLayoutChangeListener(this);
	}
	@Override
	public void onLayoutChange(View v, int left, int top, int right,
			int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
		// 布局高度变化超过阈值时视为软键盘弹出或收起
		if(oldBottom != 0 && bottom != 0 && (oldBottom - bottom > keyboardThreshold) && (screenHeight < DensityUtil.dip2px(this, 2050.0F))){
			handler.postDelayed(showKeyboardTask, 200);
		}else if(oldBottom != 0 && bottom != 0 && (bottom - oldBottom > keyboardThreshold) && (screenHeight < DensityUtil.dip2px(this, 2050.0F))){
			handler.postDelayed(hideKeyboardTask, 200);
		}
	}
}
