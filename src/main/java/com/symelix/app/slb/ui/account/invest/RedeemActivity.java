/*
 * Screen for redeeming a current balance, by a fast or a common method, after entering an amount
 * and the trade password. onCreate sets up the views and then requests the redeem limits through
 * RedeemInfoRequest, whose reply goes to RedeemInfoHandler. The package-level fields are shared
 * with the watcher, radio and handler classes built in the field initializers, which read and set
 * the amounts and views. Submitting checks the amount, the method limit and the password in a
 * fixed order before sending a RedeemRequest handled by RedeemSubmitHandler.
 */
package com.symelix.app.slb.ui.account.invest;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.common.ui.base.ActivityHandler;
import com.symelix.app.slb.common.ui.base.BaseTitleBarActivity;
import com.symelix.app.slb.libs.util.DialogUtil;
import com.symelix.app.slb.libs.util.StringUtil;
import com.symelix.app.slb.net.request.RedeemInfoRequest;
import com.symelix.app.slb.net.request.RedeemRequest;
import com.symelix.app.slb.net.response.BaseHttpResponse;
import com.symelix.app.slb.net.response.RedeemInfoResponse;
import com.symelix.app.slb.ui.account.safety.SetTradingPasswordActivity;
import com.symelix.app.slb.ui.login.ForgetTraderPasswordActivity;

import java.math.BigDecimal;

public class RedeemActivity extends BaseTitleBarActivity implements View.OnClickListener {

	TextView redeemTypeLabel;
	EditText amountEdit;
	TextView maxAmountView;

	EditText tradePasswordEdit;
	private TextView forgetPasswordView;
	private Button submitButton;
	private TextView headerView;

	private RadioButton fastRadio;
	RadioButton commonRadio;

	/**
	 * Compared against zero and maxRedeemAmount in submitRedeem; this class only reads it, so its
	 * value comes from the helper classes given this activity.
	 */
	float redeemAmount = 0.0f;
	float maxRedeemAmount = 0.0f;
	BigDecimal redeemTotal = new BigDecimal(0);

	/**
	 * One listener instance is shared by both radio buttons.
	 */
	private CompoundButton.OnCheckedChangeListener radioCheckListener = new RedeemCheckedChangeListener(this);

	private TextWatcher passwordWatcher = new RedeemAmountWatcher(this);
	private TextWatcher amountWatcher = new RedeemDecimalWatcher(this);

	private ActivityHandler infoCallback = new RedeemInfoHandler(this, this);
	private ActivityHandler submitCallback = new RedeemSubmitHandler(this, this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_redeem);
		initViews();
		loadRedeemInfo();
	}

	private void initViews() {
		setTitle(com.symelix.app.slb.R.string.look_fixed_redeem);
		mRlViewTitile.setBackgroundColor(getResources().getColor(R.color.app_base_color));
		mTextViewTitle.setTextColor(getResources().getColor(R.color.white_color));
		showLeftButtonWithImageAndListener(R.drawable.back_green, mFinshOnclickListener);
		headerView = (TextView) findViewById(R.id.redeem_header);

		redeemTypeLabel = (TextView) findViewById(R.id.tv_redeem_type_label);
		amountEdit = (EditText) findViewById(R.id.et_redeem_amount);
		tradePasswordEdit = (EditText) findViewById(R.id.et_redeem_password);
		forgetPasswordView = (TextView) findViewById(R.id.tv_redeem_forget_password);
		submitButton = (Button) findViewById(R.id.bt_redeem_submit);
		fastRadio = (RadioButton) this.findViewById(R.id.rb_redeem_fast_cash);
		commonRadio = (RadioButton) this.findViewById(R.id.rb_redeem_common_cash);
		maxAmountView = (TextView) findViewById(R.id.tv_redeem_max_amount);
		// The fast option is checked before the check listener is attached below, so this first
		// selection does not reach radioCheckListener.
		fastRadio.setChecked(true);
		amountEdit.addTextChangedListener(amountWatcher);
		forgetPasswordView.setOnClickListener(this);
		submitButton.setOnClickListener(this);

		tradePasswordEdit.setLongClickable(false);
		tradePasswordEdit.addTextChangedListener(passwordWatcher);
		fastRadio.setOnCheckedChangeListener(radioCheckListener);
		commonRadio.setOnCheckedChangeListener(radioCheckListener);

		// A user with no trade password is prompted at once to set one; the screen still loads and
		// stays usable behind the dialog.
		if (StringUtil.isEmpty(ShanlinBaoApplication.getInstance().getUserInfo().getTradePassword())) {
			DialogUtil.showDialogWithResId(this, R.string.set_trade_password, new Intent(this, SetTradingPasswordActivity.class));
		}
	}

	@Override
	public void onClick(View v) {
		String tradePassword = ShanlinBaoApplication.getInstance().getUserInfo().getTradePassword();
		switch (v.getId()) {
		case R.id.tv_redeem_forget_password:
			if (!StringUtil.isEmpty(tradePassword)) {
				navigateToForgetPassword();
			} else {
				DialogUtil.showDialogWithMessage(this, getString(R.string.trade_password_not_exist),
						new Intent(this, SetTradingPasswordActivity.class));
			}
			break;
		case R.id.bt_redeem_submit:
			if (!StringUtil.isEmpty(tradePassword)) {
				submitRedeem();
			} else {
				DialogUtil.showDialogWithMessage(this, getString(R.string.trade_password_not_exist),
						new Intent(this, SetTradingPasswordActivity.class));
			}
			break;
		}
	}

	private void navigateToForgetPassword() {
		startActivity(new Intent(this, ForgetTraderPasswordActivity.class));
	}

	/**
	 * The checks run in order: a zero amount, an amount over maxRedeemAmount, the fast-method cap,
	 * an empty password, then a password shorter than 8 characters; the first that fails shows its
	 * toast and no request is sent.
	 */
	private void submitRedeem() {
		String password = tradePasswordEdit.getText().toString();
		// redeemAmount is a float, so the zero check is an exact comparison with 0.0.
		if (redeemAmount == 0) {
			ShanlinBaoApplication.getInstance().showToast(R.string.error_home_redeem1);
		} else if (redeemAmount > maxRedeemAmount) {
			ShanlinBaoApplication.getInstance().showToast(R.string.error_home_redeem1_max);
		} else {
			String type = "";
			// The type string sent to the server is chosen from which radio is checked; the fast
			// option also has its own cap.
			if (commonRadio.isChecked()) {
				type = "普通赎回";
			} else {
				// Example: an amount of 12000 with the fast option checked fails here and returns,
				// while 10000 exactly passes.
				if (redeemAmount > 10000) {
					ShanlinBaoApplication.getInstance().showToast(R.string.error_home_redeem2);
					return;
				}
				type = "快速赎回";
			}
			if (StringUtil.isEmpty(password)) {
				ShanlinBaoApplication.getInstance().showToast(R.string.error_trade_password_empty);
			} else if (password.length()<8) {
				ShanlinBaoApplication.getInstance().showToast(R.string.password_length_error);
			} else {
				String accountId = ShanlinBaoApplication.getInstance().getUserInfo().getId();
				// The entered text is sent in plain decimal form, so large amounts keep every digit
				// and never use exponent notation.
				String amountText = new BigDecimal(amountEdit.getText().toString().trim()).toPlainString();
				// The request carries the password typed on this screen, not the one stored in the
				// user info.
				RedeemRequest request = new RedeemRequest(accountId, amountText, password, type);
				mAsyncHttpClient.sendRequest(RedeemActivity.this, request, BaseHttpResponse.class, submitCallback, true);
			}
		}
	}

	/**
	 * Called once from onCreate; the limits are not reloaded when the screen resumes.
	 */
	private void loadRedeemInfo() {
		String accountId = ShanlinBaoApplication.getInstance().getUserInfo().getId();
		RedeemInfoRequest request = new RedeemInfoRequest(accountId);
		mAsyncHttpClient.sendRequest(this, request, RedeemInfoResponse.class, infoCallback, true);
	}
}
