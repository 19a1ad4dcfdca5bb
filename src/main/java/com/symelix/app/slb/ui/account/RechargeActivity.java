/*
 * Runs the recharge flow. On create it prefills the amount from the launching intent, requests the
 * user's card status and the supported bank list, and logs in again with saved credentials to
 * refresh user info; each reply goes to its own handler object. The layout switches between an
 * unbound-card form and bound-card rows, based on whether the cached user has an ID number and
 * bank cards. On the charge button, subDetails validates card, amount and, for users without an ID
 * number, holder name and ID, then either sends a recharge request or first looks up the card
 * number. Handlers and listeners receive this activity and read or write its package-visible
 * fields.
 */
package com.symelix.app.slb.ui.account;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.adapter.StringWheelAdapter;
import com.symelix.app.slb.common.log.LogUtil;
import com.symelix.app.slb.common.ui.base.ActivityHandler;
import com.symelix.app.slb.common.ui.base.BaseTitleBarActivity;
import com.symelix.app.slb.common.ui.view.wheel.WheelView;
import com.symelix.app.slb.entity.BankInfoEntity;
import com.symelix.app.slb.libs.util.BankCardFormatter;
import com.symelix.app.slb.libs.util.FormatUtil;
import com.symelix.app.slb.libs.util.IdCardValidator;
import com.symelix.app.slb.libs.util.KeyboardUtil;
import com.symelix.app.slb.libs.util.NetworkUtil;
import com.symelix.app.slb.libs.util.PopupHelper;
import com.symelix.app.slb.libs.util.SharedPrefsUtil;
import com.symelix.app.slb.libs.util.StringUtil;
import com.symelix.app.slb.net.request.BankRequest;
import com.symelix.app.slb.net.request.BankSupportRequest;
import com.symelix.app.slb.net.request.LoginRequest;
import com.symelix.app.slb.net.request.RealNameAuthThenRechargeRequest;
import com.symelix.app.slb.net.request.ThirdBankByCardNoRequest;
import com.symelix.app.slb.net.request.TradeCodeAuthRequest;
import com.symelix.app.slb.net.request.TrustRechargeRequest;
import com.symelix.app.slb.net.response.BaseHttpResponse;
import com.symelix.app.slb.net.response.UserBankResponse;
import com.symelix.app.slb.net.response.UserInfo;
import com.symelix.app.slb.ui.account.record.TradingRecordsActivity;
import com.umeng.analytics.MobclickAgent;

import java.math.BigDecimal;
import java.util.ArrayList;

public class RechargeActivity extends BaseTitleBarActivity implements
		OnClickListener {
	LinearLayout bankCardRow;
	LinearLayout agreementRow;
	private EditText etAccountName;
	private EditText etAccountAreaNo;
	LinearLayout noBindCardRow;
	LinearLayout bankInfoRow;
	TextView bankNameView;
	TextView bankLimitView;
	TextView bankQuotaView;
	TextView singleLimitView;
	ImageView bankIconView;
	View dividerView;
	LinearLayout contractRow;
	/**
	 * Recharge amount: set from the intent extra in initData, required to be at least 1 by
	 * subDetails and sent as its string form in both recharge requests.
	 */
	BigDecimal bigDecimal = new BigDecimal(0);
	StringWheelAdapter wheelAdapter;
	public TextView custNameView;
	public TextView custIdView;
	TextView cardNoView;
	TextView tipView;
	EditText amountInput;
	private Button chargeButton;
	/**
	 * A non-empty value makes subDetails set payType to "协议支付" instead of "卡号支付"; it is also sent
	 * in both recharge requests.
	 */
	String mProtocolNo = "";
	/**
	 * Parallel lists for the bank picker: bankCardList is shown, and the picker opens only when
	 * bankNameList has at least one entry.
	 */
	ArrayList<String> bankCardList;
	ArrayList<String> bankNameList;
	ArrayList<String> bankCodeList;
	private EditText etBankBranchAccountName;
	private String payType = "";
	/**
	 * Set to the customer ID by subDetails and sent as the second argument of both recharge
	 * requests.
	 */
	private String et = "";
	String paybankCode = "";
	String tradeCode = "";
	PopupHelper popupHelper;
	private LinearLayout choosedBankLinearLayout;
	/**
	 * Chooses at the end of subDetails between a recharge request and a card-number lookup.
	 */
	boolean isAgreementPay = false;
	private int param1 = 15;
	private int param2 = 14;
	/**
	 * Filled by subDetails from the unbound-card form with all spaces removed; only
	 * getAgreementRequest sends them.
	 */
	private String cardHolderNameText="";
	private String idCardNumberText="";

	/**
	 * Created during field initialization, before onCreate, with this activity passed in; each
	 * handles one request type below.
	 */
	private ActivityHandler userBankCallback = new RechargeBankInfoHandler(this,this);
	private ActivityHandler bankListCallback = new RechargeBankListHandler(this,this);
	private ActivityHandler bankCheckCallback = new RechargeBankCheckHandler(this,this);
	private ActivityHandler rechargeCallback = new RechargePayHandler(this,this);
	private ActivityHandler statusCallback = new RechargeEmptyHandler(this,this);
	ActivityHandler resultCallback = new RechargeResultHandler(this,this);
	private TextWatcher amountWatcher = new RechargeAmountTextWatcher(this);
	private OnClickListener confirmListener = new RechargeResetClickListener(this);
	private OnClickListener cancelListener = new RechargeCancelClickListener(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// initView must follow setContentView, because it looks up the widgets in this layout.
		setContentView(R.layout.new_layout);
		initView();
		initData();
		getPersionDetailsRequest();
	}

	private void initView() {
		setTitle(R.string.recharge_);
		showLeftButton();
		showRightButtonWithTextAndListener(R.string.transaction_record,
				this);
		tipView = (TextView) findViewById(R.id.tv_tip);
		etBankBranchAccountName =(EditText) findViewById(R.id.et_bank_branch_account_name);
		amountInput = (EditText) findViewById(R.id.et_rechage_amount);
		chargeButton = (Button) findViewById(R.id.btn_charge);
		choosedBankLinearLayout = (LinearLayout) findViewById(R.id.ll_choosed_bank);
		cardNoView = (TextView) findViewById(R.id.et_bank_card_no);
		etAccountName =(EditText) findViewById(R.id.et_account_name);
		etAccountAreaNo = (EditText) findViewById(R.id.et_account_area_no);
		// Prefills the amount box from the same extra that initData parses into bigDecimal.
		amountInput.setText(FormatUtil
				.objectToString((Object) getIntent().getStringExtra(
						"INVEST_RECHARGE_AMOUNT_TAG")));
		noBindCardRow = (LinearLayout) findViewById(R.id.ll_spare_bank_card);
		bankInfoRow = (LinearLayout) findViewById(R.id.ll_bank_info);
		bankNameView = (TextView) findViewById(R.id.et_bank_name);
		custNameView = (TextView) findViewById(R.id.et_cust_name);
		custIdView = (TextView) findViewById(R.id.et_cust_id);
		bankLimitView = (TextView) findViewById(R.id.et_bank_limit);
		bankQuotaView = (TextView) findViewById(R.id.tv_bank_quota);
		bankIconView = (ImageView) findViewById(R.id.iv_bank_icon);
		bankCardRow = (LinearLayout) findViewById(R.id.ll_bank_card);
		singleLimitView = (TextView) findViewById(R.id.tv_bank_limit_exp);
		agreementRow = (LinearLayout) findViewById(R.id.ll_rong_treasure_bank);
		dividerView = findViewById(R.id.secondlineView3);
		String identity = ShanlinBaoApplication.getInstance().getUserInfo()
				.getCredentialsCode();
		chargeButton.setOnClickListener(this);
		amountInput.addTextChangedListener(amountWatcher);
		// Attaches the card-number formatter to the manual card input.
		BankCardFormatter.bindFormatter(etBankBranchAccountName,this.getApplicationContext());
		custNameView.setText(FormatUtil.maskName(ShanlinBaoApplication
				.getInstance().getUserInfo().getCustName()));
		custIdView
				.setText(FormatUtil.maskCardNumber(ShanlinBaoApplication
						.getInstance().getUserInfo()
						.getCredentialsCode()));
		contractRow = (LinearLayout)findViewById(R.id.ll_mobile_num);
		// An empty ID number shows the unbound-card form with name and ID inputs and selects a
		// different analytics page tag.
		if (StringUtil.isEmpty(identity)) {
			mYouMengPageTag = "Recharge_No_Bing_Card";
			noBindCardRow.setVisibility(View.VISIBLE);
			bankInfoRow.setVisibility(View.GONE);
		} else {
			mYouMengPageTag = "Recharge_Bing_Card";
			noBindCardRow.setVisibility(View.GONE);
			// With an ID number, bankInfoRow is shown only when the cached user has no bank card
			// entries.
			if (ShanlinBaoApplication.getInstance().getUserInfo()
					.getBankCardInfoEntitys().size() > 0) {
				bankInfoRow.setVisibility(View.GONE);
			} else {
				bankInfoRow.setVisibility(View.VISIBLE);
			}

		}
		findViewById(R.id.ll_have_choosed_bank).setOnClickListener(this);
		findViewById(R.id.btn_Highest_quota).setOnClickListener(this);
	}

	private void initData() {
		bankCardList = new ArrayList<String>();
		bankNameList = new ArrayList<String>();
		bankCodeList = new ArrayList<String>();
		popupHelper = new PopupHelper(3);
		String rechageAmount = getIntent().getStringExtra(
				"INVEST_RECHARGE_AMOUNT_TAG");
		// Null or empty gives zero; any other text must be a valid number, or the BigDecimal
		// constructor throws NumberFormatException and onCreate fails.
		if (rechageAmount != null && !"".equals(rechageAmount)) {
			bigDecimal = new BigDecimal(rechageAmount);
		} else {
			bigDecimal = new BigDecimal(0);
		}
		getHaveBankCard();
		getBankRequest();
	}

	@Override
	protected void onPause() {
		// Hides the soft keyboard before the activity is paused.
		KeyboardUtil.hideKeyboard(amountInput, this);
		super.onPause();
	}

	// 获取用户当前银行卡支持情况
	private void getHaveBankCard() {
		String customerId = ShanlinBaoApplication.getInstance().getUserInfo().getId();
		mAsyncHttpClient.post(this, new BankRequest(customerId),
				UserBankResponse.class, userBankCallback, true);
	}

	final void getPersionDetailsRequest() {
		// Logs in again with the name and password stored in shared preferences and passes the
		// UserInfo reply to a new RechargeUserInfoHandler.
		String loginName = SharedPrefsUtil.getPreference(this,
				"SAVE_SHANLINBAO_LOGIN_NAME");
		String loginPwd = SharedPrefsUtil.getPreference(this,
				"SAVE_SHANLINBAO_LOGIN_PWD");
		mAsyncHttpClient.post(this,new LoginRequest(loginName, loginPwd),
				UserInfo.class, new RechargeUserInfoHandler(this), false, true);
	}

	// 获取银行卡支付信息
	private void getBankRequest() {
		String customerId = ShanlinBaoApplication.getInstance().getUserInfo()
				.getId();
		// Sends the customer ID with a fixed channel name; the reply is parsed as BankInfoEntity
		// for bankListCallback.
		mAsyncHttpClient.post(this, new BankSupportRequest(customerId,
				"authPayBankLLPay"), BankInfoEntity.class, bankListCallback,
				true);
	}

	// 查询用卡信息
	public void getBankNo(String bankNo) {
		// Looks up the bank for a card number; bankCheckCallback receives the reply.
		mAsyncHttpClient.post(this, new ThirdBankByCardNoRequest(bankNo),
				BankInfoEntity.class, bankCheckCallback, true);
	}

	public void getAgreementPayRequest() {
		// Used when the user has an ID number: sends payType, customer ID, protocol number,
		// amount, trimmed card number, pay bank code and IP address.
		mAsyncHttpClient.get(this, new TrustRechargeRequest(payType, et,
				mProtocolNo, String.valueOf(this.bigDecimal), cardNo.trim(),
				this.paybankCode, address), BaseHttpResponse.class,
				rechargeCallback, true);
	}

	public void getAgreementRequest() {
		// Used when the user has no ID number: the same fields plus the holder name and ID number
		// from the form.
		mAsyncHttpClient.get(this, new RealNameAuthThenRechargeRequest(payType, et,
				mProtocolNo, String.valueOf(this.bigDecimal), cardNo.trim(),
				this.paybankCode, address,cardHolderNameText,idCardNumberText), BaseHttpResponse.class,
				rechargeCallback, true);
	}

	/**
	 * 提交信息
	 * 
	 */
	private void subDetails() {
		// et and address are refreshed on every attempt so the requests carry the current customer
		// ID and IP address.
		et = ShanlinBaoApplication.getInstance().getUserInfo()
				.getId();
		address = NetworkUtil.getIpAddress2(this);
		payType = "";
		if (!"".equals(mProtocolNo)) {
			payType = "协议支付";
		} else {
			payType = "卡号支付";
		}
		// When the bank card row is hidden the number comes from the manual input with spaces
		// removed, e.g. "6222 0202 0001 2345 678" becomes 19 digits; otherwise cardNo keeps its
		// current value.
		if (bankCardRow.getVisibility() == View.GONE) {
			cardNo = etBankBranchAccountName.getText().toString()
					.replace(" ", "");
		}
		// Checks run in order and only the first failure is shown: bank name, card number, amount
		// of at least 1, then card length; e.g. an amount of 0.5 stops at the third check.
		if ("".equals(cardNoView.getText().toString())) {
			ShanlinBaoApplication.getInstance().showToast(R.string.please_input_recharge_bank_name);
		} else if ("".equals(cardNo)) {
			ShanlinBaoApplication.getInstance().showToast(
					R.string.please_input_recharge_card_no);
		} else if (this.bigDecimal.compareTo(new BigDecimal(1)) < 0) {
			ShanlinBaoApplication.getInstance().showToast(
					R.string.rechage_more_than_one_yuan);
		} else if (cardNo.length() < 15) {
			ShanlinBaoApplication.getInstance().showToast(
					R.string.please_input_recharge_card_no_length);
		} else {
			String identity = ShanlinBaoApplication.getInstance()
			.getUserInfo().getCredentialsCode();
			cardHolderNameText=etAccountName.getText().toString().trim().replace(" ", "");
			idCardNumberText = etAccountAreaNo.getText().toString().trim().replace(" ", "");
			// These checks apply only when the user has no ID number; the 18-character rule counts
			// the text after spaces are removed.
			if(StringUtil.isEmpty(identity)&&("").equals(cardHolderNameText)){
				ShanlinBaoApplication.getInstance().showToast(R.string.please_input_cardname);
			}else if(StringUtil.isEmpty(identity)&&("").equals(idCardNumberText)){
				ShanlinBaoApplication.getInstance().showToast(R.string.please_input_idcardno);
			}else if(StringUtil.isEmpty(identity)&&idCardNumberText.length()!=18){
				ShanlinBaoApplication.getInstance().showToast(R.string.information_24);
			}else{
				String checkResult="";
				// A non-empty result is the validator's error message; an exception leaves
				// checkResult empty and lets the flow continue. The result is only used when
				// identity is empty.
				try {
					checkResult=IdCardValidator.validate(idCardNumberText);
				} catch (Exception e) {
					e.printStackTrace();
				}
				if(StringUtil.isEmpty(identity)&&!("").equals(checkResult)){
					ShanlinBaoApplication.getInstance().showToast(checkResult);
				}else{
					// 判断是否为银行卡直接支付或则是协议支付
					if (isAgreementPay) {
						if(!StringUtil.isEmpty(identity)){
							// Users with an ID number skip the name and ID fields and send the
							// shorter request.
							getAgreementPayRequest();
						}else{
							getAgreementRequest();
						}
					} else {
						// Without agreement payment the card number is only looked up here; what
						// follows depends on bankCheckCallback.
						getBankNo(cardNo);
					}
				}
			}
		}
	}
	private String address = "";
	String cardNo = "";
	
	/**
	 * 查询充值的结果
	 */
	final void queryRechargeStatus() {
		// Logs tradeCode before posting it, and statusCallback receives the reply.
		LogUtil.debug("tradeCode",tradeCode);
		mAsyncHttpClient.post(this, new TradeCodeAuthRequest(tradeCode),
				BaseHttpResponse.class, statusCallback, false);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_right_button:// 交易记录
			MobclickAgent.onEvent(ShanlinBaoApplication.getInstance(),
					"my_invest_rongzubao_details_fragment_look_contract_btn");
			// The extras set the records screen's title, hide its right button and pass the trade
			// type "充值".
			Intent i = new Intent(this, TradingRecordsActivity.class);
			i.putExtra("TRADING_RECODRDS_TITLE_NAME", getResources()
					.getString(R.string.transaction_record));
			i.putExtra("TRADING_RECODRDS_SHOW_RIGTH", "不显示");
			i.putExtra("TRADING_RECODRDS_TYPE_TRADING", "充值");
			startActivity(i);
			break;
		// 充值
		case R.id.btn_charge:
			// 提交
			subDetails();
			break;
		// 选择银行卡
		case R.id.ll_have_choosed_bank:
			// The picker opens only when at least one bank has loaded; otherwise the tap does
			// nothing.
			if (bankNameList.size() >= 1) {
				// 点击银行功能
				popupHelper.showPopup(
						createBankWheelView(bankCardList, bankNameList,
								bankCodeList), choosedBankLinearLayout,
						choosedBankLinearLayout.getWidth(),
						LayoutParams.WRAP_CONTENT);
			}
			break;
		// 充值金额最大限额
		case R.id.btn_Highest_quota:
			// Truncates both values to two decimals, then fills minAmount minus maxAmount when
			// that is not negative, else "0"; e.g. 1000.009 and 250.5 give 1000.00 - 250.50 =
			// "749.50".
			BigDecimal mMaxRechargeAmount = this.minAmount.setScale(2,
					BigDecimal.ROUND_DOWN);
			BigDecimal mMaxAmount = this.maxAmount.setScale(2,
					BigDecimal.ROUND_DOWN);
			String mRecharge = "0";
			if (mMaxRechargeAmount.compareTo(mMaxAmount) >= 0) {
				mRecharge = mMaxRechargeAmount.subtract(mMaxAmount)
						.setScale(2, BigDecimal.ROUND_DOWN).toString();
			}
			// setText fires amountWatcher in the same way as typed input.
			amountInput.setText(mRecharge);
			break;
		default:
			break;
		}
	}
	
	private View createBankWheelView(
			final ArrayList<String> bankCardList,
			final ArrayList<String> bankNameList,
			final ArrayList<String> bankTypeList) {
		// Builds a cancel/ok wheel that shows bankCardList with eight visible rows, starting at
		// row 0.
		View wheelView = this.getLayoutInflater().inflate(
				R.layout.wheel_picker_cancel_ok, null);
		WheelView wheel = (WheelView) wheelView
				.findViewById(R.id.wheel_picker_view);
		wheelAdapter = new StringWheelAdapter(
				this, bankCardList, 0, param1, param2);
		wheel.setViewAdapter(wheelAdapter);
		Button btn_ok = (Button) wheelView.findViewById(R.id.btn_ok);
		Button btn_cancel = (Button) wheelView.findViewById(R.id.btn_cancel);
		wheel.setVisibleItems(8);
		wheel.setCurrentItem(0);

		// 默认值：
		if (bankNameList.size() > 0) {
			selectedBankCode = bankNameList.get(0);
			selectedBankName = bankCardList.get(0);
			selectedBankType = bankTypeList.get(0);
		}
		// The listener gets all three lists so it can read each one at the new row's index.
		wheel.addChangingListener(new RechargeWheelListener(
				this, bankCardList, bankNameList, bankTypeList));
		btn_cancel.setOnClickListener(cancelListener);
		btn_ok.setOnClickListener(confirmListener);
		return wheelView;
	}

	/**
	 * 选中项样式
	 */
	public void highlightSelected(String str, StringWheelAdapter adapter) {
		ArrayList<View> ls = adapter.getItemViews();
		int len = ls.size();
		for (int i = 0; i < len; i++) {
			TextView tv = (TextView) ls.get(i);
			if (str.equals(tv.getText().toString())) {
				tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
			} else {
				tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
			}
		}
	}

	/**
	 * Both start at zero, so until they are set the highest-quota button fills "0.00" (0.00 minus
	 * 0.00).
	 */
	BigDecimal minAmount = BigDecimal.ZERO;
	BigDecimal maxAmount = BigDecimal.ZERO;
	/**
	 * Seeded by createBankWheelView from the first picker row.
	 */
	String selectedBankName = "";
	String selectedBankCode = "";
	String selectedBankType = "";
}
