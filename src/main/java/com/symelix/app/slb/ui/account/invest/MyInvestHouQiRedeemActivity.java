/*
 * Shows the redemption screen for the demand-deposit holding and submits a redemption request.
 * Three listeners keep the tip text and the submit button in step with the chosen mode, the amount
 * and the trade password: the two radio buttons and the two text watchers. They share
 * redeemAmount, amountValue and the view fields. onCreate builds the views and then asks for
 * redemption info. submitRedeem checks the same rules again before it sends a RedeemRequest. A
 * layout-change listener finds the soft keyboard by a large jump in the scroll view's bottom and
 * scrolls the form by the same distance.
 */
package com.symelix.app.slb.ui.account.invest;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.common.ui.base.ActivityHandler;
import com.symelix.app.slb.common.ui.base.BaseTitleBarActivity;
import com.symelix.app.slb.libs.util.DensityUtil;
import com.symelix.app.slb.libs.util.DialogUtil;
import com.symelix.app.slb.libs.util.StringUtil;
import com.symelix.app.slb.net.request.RedeemInfoRequest;
import com.symelix.app.slb.net.request.RedeemRequest;
import com.symelix.app.slb.net.response.BaseHttpResponse;
import com.symelix.app.slb.net.response.RedeemInfoResponse;
import com.symelix.app.slb.ui.account.safety.SetTradingPasswordActivity;
import com.symelix.app.slb.ui.login.ForgetTraderPasswordActivity;

import java.math.BigDecimal;

/**
 * 我的出借——活期——赎回
 */
public class MyInvestHouQiRedeemActivity extends BaseTitleBarActivity implements View.OnClickListener, View.OnLayoutChangeListener {

    EditText passwordInput, amountInput;
    TextView availableAmountView;
    /**
     * Float copy of the parsed amount. 0 means empty or unparsable input, and submitRedeem treats
     * 0 as no amount entered.
     */
    float redeemAmount = 0.0f;
    /**
     * submitRedeem refuses any redeemAmount above this. While it holds its initial 0, every
     * positive amount is refused.
     */
    float maxRedeemAmount = 0.0f;

    /**
     * Exact parsed amount. Its plain string, not the float copy, goes into the request.
     */
    BigDecimal amountValue = new BigDecimal(0);
    private RadioButton fastRedeemRadio;
    private TextView forgetPasswordView;
    private Button redeemButton;
    RadioButton normalRedeemRadio;
    TextView tipView;
    ScrollView scrollView;

    Handler handler = new Handler();
    private int screenHeight = 0;//屏幕高度
    /**
     * Set in initViews to a third of screenHeight. It is both the minimum bottom change counted as
     * a keyboard event and the distance scrolled.
     */
    private int keyboardThreshold = 0;//键盘高度的阀值

    /**
     * Radio listener that rebuilds the tip and button state for the newly selected mode from the
     * current amount text. It does not look at the password field.
     */
    private CompoundButton.OnCheckedChangeListener checkedChangeListener = new CompoundButton.OnCheckedChangeListener() {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // The button being unchecked also reports here, so only the newly checked one does the
            // work.
            if (!isChecked) {
                return;
            }
            String amountString = amountInput.getText().toString();
            if (buttonView == fastRedeemRadio) {
                tipView.setText(ShanlinBaoApplication.getInstance().getString(R.string.my_invest_houqi_redeem_fast_tip));
                redeemButton.setEnabled(false);
                if (amountString.isEmpty()) {
                    tipView.setText(ShanlinBaoApplication.getInstance().getString(R.string.my_invest_houqi_redeem_input_amount_tip));
                    tipView.setTextColor(getResources().getColor(R.color.my_invest_houqi_simple_tip));
                } else {
                    BigDecimal inputAmount = new BigDecimal(amountString);
                    // The fast-mode cap is strict: 10000 passes and 10000.5 shows the red
                    // over-amount tip with the button left disabled.
                    if (inputAmount.compareTo(new BigDecimal(10000)) > 0) {
                        tipView.setText(ShanlinBaoApplication.getInstance().getString(R.string.my_invest_houqi_redeem_over_amount_tip));
                        tipView.setTextColor(getResources().getColor(R.color.attestation_tip_error_color));
                    } else {
                        redeemButton.setEnabled(true);
                    }
                }
            } else { //普通赎回
                // Normal mode has no cap here and enables the button for any non-empty amount.
                tipView.setTextColor(getResources().getColor(R.color.my_invest_houqi_simple_tip));
                tipView.setText(ShanlinBaoApplication.getInstance().getString(R.string.my_invest_houqi_redeem_normal_tip));
                redeemButton.setEnabled(true);
                if (amountString.isEmpty()) {
                    tipView.setText(ShanlinBaoApplication.getInstance().getString(R.string.my_invest_houqi_redeem_input_amount_tip));
                    redeemButton.setEnabled(false);
                }
            }
        }
    };
    /**
     * Password watcher: the button ends enabled only when the amount is non-empty and the trimmed
     * password has at least 8 characters.
     */
    private TextWatcher passwordWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            redeemButton.setEnabled(true);
        }

        @Override
        public void afterTextChanged(Editable s) {
            // An empty password always disables the button, whatever the amount.
            if (s.length() <= 0) {
                redeemButton.setEnabled(false);
                return;
            }
            //限制按钮可点击
            redeemButton.setEnabled(false);

            String amountString = amountInput.getText().toString();
            if (amountString.isEmpty()) {
                tipView.setText(ShanlinBaoApplication.getInstance().getString(R.string.my_invest_houqi_redeem_input_amount_tip));
                tipView.setTextColor(getResources().getColor(R.color.my_invest_houqi_simple_tip));
            } else {
                BigDecimal inputAmount = new BigDecimal(amountString);
                //快速赎回
                if (fastRedeemRadio.isChecked()
                        && (inputAmount.compareTo(new BigDecimal(10000)) > 0)) {
                    tipView.setText(ShanlinBaoApplication.getInstance().getString(R.string.my_invest_houqi_redeem_over_amount_tip));
                    tipView.setTextColor(getResources().getColor(R.color.attestation_tip_error_color));
                } else {
                    tipView.setText(ShanlinBaoApplication.getInstance().getString(R.string.my_invest_houqi_redeem_fast_tip));
                    tipView.setTextColor(getResources().getColor(R.color.my_invest_houqi_simple_tip));
                }
                // "abcdefg" (7 characters) keeps the button disabled and "abcdefgh" enables it.
                // Surrounding spaces are not counted.
                if (s.toString().trim().length() >= 8) {
                    redeemButton.setEnabled(true);
                } else {
                    redeemButton.setEnabled(false);
                }
            }
        }

    };

    /**
     * Amount watcher: it parses the text into amountValue and redeemAmount, sets the tip for fast
     * mode, and enables the button only if the password field already holds 8 or more characters.
     */
    private TextWatcher amountWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Clearing the field resets redeemAmount to 0, so a later submit shows the no-amount
            // toast.
            if (s.length() <= 0) {
                redeemAmount = 0.0f;
                redeemButton.setEnabled(false);
                tipView.setText(ShanlinBaoApplication.getInstance().getString(R.string.my_invest_houqi_redeem_input_amount_tip));
                tipView.setTextColor(getResources().getColor(R.color.my_invest_houqi_simple_tip));
                return;
            }
            try {
                amountValue = new BigDecimal(s.toString().trim());
            } catch (NumberFormatException e) {
                redeemAmount = 0.0f;
                redeemButton.setEnabled(false);
                return;
            }
            redeemAmount = amountValue.floatValue();
            //快速赎回
            if (fastRedeemRadio.isChecked()
                    && (amountValue.compareTo(new BigDecimal(10000)) > 0)) {
                tipView.setText(ShanlinBaoApplication.getInstance().getString(R.string.my_invest_houqi_redeem_over_amount_tip));
                tipView.setTextColor(getResources().getColor(R.color.attestation_tip_error_color));
            } else {
                tipView.setText(ShanlinBaoApplication.getInstance().getString(R.string.my_invest_houqi_redeem_fast_tip));
                tipView.setTextColor(getResources().getColor(R.color.my_invest_houqi_simple_tip));
            }

            // Unlike the password watcher, this check counts untrimmed length.
            if (passwordInput.getText().length() < 8 || StringUtil.isEmpty(passwordInput.getText().toString())) {
                redeemButton.setEnabled(false);
            } else {
                redeemButton.setEnabled(true);
            }

        }
    };
    private ActivityHandler redeemInfoCallback = new HouQiRedeemInfoHandler(this, this);

    private ActivityHandler redeemSubmitCallback = new HouQiRedeemSubmitHandler(this, this);

    /**
     * Posted after a short delay from onLayoutChange. keyboardThreshold is the scroll distance,
     * down to reveal the form when the keyboard opens; scrollDownTask reverses it.
     */
    private Runnable scrollUpTask = new Runnable() {
        @Override
        public void run() {
            scrollView.smoothScrollBy(0, keyboardThreshold);
        }
    };

    private Runnable scrollDownTask = new Runnable() {
        @Override
        public void run() {
            scrollView.smoothScrollBy(0, -keyboardThreshold);
        }
    };

    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.my_invest_houqi_redeem_layout);
        initViews();
        // initViews must run first because it assigns scrollView, which onResume uses right after
        // onCreate.
        requestRedeemInfo();

    }


    private void initViews() {
        showLeftButton();
        this.setTitle(R.string.my_invest_houqi_redeem_title);
        setTitleBarBgColor(getResources().getColor(R.color.back_color));
        this.showLeftButtonWithImageAndListener(R.drawable.title_back, mFinshOnclickListener);
        this.mTextViewTitle.setTextColor(getResources().getColor(R.color.white));

        Display display = getWindowManager().getDefaultDisplay();
        // Height in pixels of the default display. Example: 1920 gives keyboardThreshold 640.
        screenHeight = display.getHeight();
        keyboardThreshold = screenHeight / 3;//将键盘的高度阀值设为屏幕的1/3

        scrollView = (ScrollView) this.findViewById(R.id.scrollView);
        scrollView.smoothScrollTo(0, 0);
        tipView = (TextView) this.findViewById(R.id.tv_redeem_tip);

        amountInput = (EditText) this.findViewById(R.id.amount_input);// 赎回

        passwordInput = (EditText) this.findViewById(R.id.et_trade_password);
        forgetPasswordView = (TextView) this.findViewById(R.id.forget_trade_password);
        redeemButton = (Button) this.findViewById(R.id.invest_house_redeem_submit);
        fastRedeemRadio = (RadioButton) this.findViewById(R.id.rbt_fast_redeem);
        normalRedeemRadio = (RadioButton) this.findViewById(R.id.rbt_normal_redeem);
        availableAmountView = (TextView) this.findViewById(R.id.available_redeem_amount);

        // Checked before the radio listener is attached, so this first selection does not run
        // checkedChangeListener.
        fastRedeemRadio.setChecked(true);

        // Watchers run in the order they are added, so amountWatcher sees each change before
        // DecimalLimitWatcher.
        amountInput.addTextChangedListener(amountWatcher);
        amountInput.addTextChangedListener(new DecimalLimitWatcher(this));
        forgetPasswordView.setOnClickListener(this);
        redeemButton.setOnClickListener(this);
        passwordInput.setLongClickable(false);
        passwordInput.addTextChangedListener(passwordWatcher);

		/*绑定监听器*/
        fastRedeemRadio.setOnCheckedChangeListener(checkedChangeListener);
        normalRedeemRadio.setOnCheckedChangeListener(checkedChangeListener);
        // A user with no trade password gets a dialog whose intent opens
        // SetTradingPasswordActivity.
        if (StringUtil.isEmpty(ShanlinBaoApplication.getInstance().getUserInfo().getTradePassword())) {
            DialogUtil.showDialogWithResId(this, R.string.dialog_set_trade_password_message, new Intent(this, SetTradingPasswordActivity.class));
        }
    }

    @Override
    public void onClick(View v) {
        // Read on every click, so a password set on another screen counts without recreating this
        // one.
        String tradingPassword = ShanlinBaoApplication.getInstance().getUserInfo().getTradePassword();
        switch (v.getId()) {

            case R.id.forget_trade_password://忘记交易密码
                if (StringUtil.isEmpty(tradingPassword)) {
                    DialogUtil.showDialogWithMessage(MyInvestHouQiRedeemActivity.this, getString(R.string.my_invest_finacial_has_no_trade_password), new Intent(MyInvestHouQiRedeemActivity.this, SetTradingPasswordActivity.class));
                } else {
                    openForgetPassword();
                }
                break;
            case R.id.invest_house_redeem_submit://确认赎回
                if (StringUtil.isEmpty(tradingPassword)) {
                    DialogUtil.showDialogWithMessage(MyInvestHouQiRedeemActivity.this, getString(R.string.my_invest_finacial_has_no_trade_password), new Intent(MyInvestHouQiRedeemActivity.this, SetTradingPasswordActivity.class));
                } else {
                    submitRedeem();
                }
                break;
        }
    }

    /**
     * 打开找回交易密码
     */
    private void openForgetPassword() {
        Intent intent = new Intent(this, ForgetTraderPasswordActivity.class);
        startActivity(intent);
    }

    /**
     * 提交赎回申请
     */
    private void submitRedeem() {

        String password = passwordInput.getText().toString();//交易密码
        // Checks run in this order: zero amount, amount over maxRedeemAmount, fast-mode cap, empty
        // password, password shorter than 8. Only the first failure shows a toast.
        if (redeemAmount == 0) {
            ShanlinBaoApplication.getInstance().showToast(R.string.my_invest_houqi_redeem_no_amount_tip);
        } else if (redeemAmount > maxRedeemAmount) {
            ShanlinBaoApplication.getInstance().showToast(R.string.my_invest_houqi_redeem_over_available_tip);
        } else {
			/*赎回类型*/
            String redeemType = "普通赎回";
            // The request's type string follows the radio state: normalRedeemRadio maps to one
            // value and fastRedeemRadio to the other.
            if (normalRedeemRadio.isChecked()) {
                redeemType = "普通赎回";
            } else {
                // The cap is checked again here because the button state comes from listeners, not
                // from submit time. 10000 itself is allowed.
                if (redeemAmount > 10000) {
                    ShanlinBaoApplication.getInstance().showToast(R.string.my_invest_houqi_redeem_fast_amount_more);
                    return;
                }
                redeemType = "快速赎回";
            }

            if (StringUtil.isEmpty(password)) {
                ShanlinBaoApplication.getInstance().showToast(R.string.please_input_trade_password);
            } else if (password.length() < 8) {
                ShanlinBaoApplication.getInstance().showToast(R.string.trade_password_not_be_less_8);
            } else {

                // toPlainString avoids exponent form. Input "1E+2" is sent as "100".
                RedeemRequest params = new RedeemRequest(
                        ShanlinBaoApplication.getInstance().getUserInfo().getId(), amountValue.toPlainString(),
                        password, redeemType);
                mAsyncHttpClient.sendRequest(this, params, BaseHttpResponse.class, redeemSubmitCallback, true);
            }
        }
    }

    /**
     * 请求赎回信息
     */
    private void requestRedeemInfo() {

        RedeemInfoRequest request = new RedeemInfoRequest(ShanlinBaoApplication.getInstance().getUserInfo().getId());
        mAsyncHttpClient.sendRequest(this, request, RedeemInfoResponse.class, redeemInfoCallback, true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //监听键盘开始
        scrollView.addOnLayoutChangeListener(this);
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // With threshold 640, bottom going from 1800 to 1000 (a drop of 800) schedules scroll-up,
        // and 1000 back to 1800 schedules scroll-down. A bottom value of 0, or screenHeight not
        // below DensityUtil.dip2px of 2050, skips both.
        if (oldBottom != 0 && bottom != 0
                && oldBottom - bottom > keyboardThreshold && screenHeight < DensityUtil.dip2px(this, 2050)) {//键盘弹出
            handler.postDelayed(scrollUpTask, 200);

        } else if (oldBottom != 0 && bottom != 0
                && bottom - oldBottom > keyboardThreshold && screenHeight < DensityUtil.dip2px(this, 2050)) {//键盘收起
            handler.postDelayed(scrollDownTask, 200);
        }
    }

}
