/*
 * Runs a two-step reset of the trade password for the logged-in user, whose mobile number is read
 * from the application's user info at each use. Step one requests an SMS code through
 * VerifyCodeButtonHelper, gated by per-number attempt counters and an on-screen captcha, then
 * checks the code on the server. On success, checkCodeCallback clears isFirstStep and swaps the
 * layouts. Step two validates the new password pair and sends it together with the step-one code.
 * isFirstStep is the shared state: updateStepVisibility draws it, and goBack and the back key step
 * it back before closing the screen.
 */
package com.symelix.app.slb.ui.login;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.common.ui.base.ActivityHandler;
import com.symelix.app.slb.common.ui.base.BaseTitleBarActivity;
import com.symelix.app.slb.common.ui.base.FocusBackgroundListener;
import com.symelix.app.slb.libs.util.FormatUtil;
import com.symelix.app.slb.libs.util.StringUtil;
import com.symelix.app.slb.libs.util.VerifyCodeButtonHelper;
import com.symelix.app.slb.net.ApiUrl;
import com.symelix.app.slb.net.request.CheckCodeRequest;
import com.symelix.app.slb.net.request.ResetTradePasswordRequest;
import com.symelix.app.slb.net.response.BaseHttpResponse;
import com.symelix.app.slb.net.response.ForgetPwdCheckCodeResponse;

import java.util.ArrayList;

/**
 * 功能描述: 找回交易密码
 *
 * @see BaseTitleBarActivity
 */
public class ForgetTraderPasswordActivity extends BaseTitleBarActivity implements View.OnClickListener {

    /**
     * 当前显示的步骤,true表示第一步，false表示第二步
     */
    boolean isFirstStep = true;

    /**第一个布局*/
    private LinearLayout firstStepLayout;
    
    /**第二个布局*/
    private LinearLayout secondStepLayout;
    
    /**输入短信验证码*/
    private EditText smsCodeInput;
    
    /**输入新密码*/
    private EditText newPasswordInput;
    
    /**确认新密码*/
    private EditText confirmPasswordInput;
    
    /**下一步按钮*/
    private Button nextButton;
    
    /**查询验证码按钮*/
    private Button checkCodeButton;
    
    /**重置按钮*/
    private Button resetButton;
    
    /**短信验证码控件*/
    private VerifyCodeButtonHelper smsTimer;

    /**图形验证码*/
    private TextView captchaText;
    
    /**布局*/
    private LinearLayout captchaLayout;

    /**输入框*/
    private EditText captchaInput;

    /**验证授权*/
    boolean captchaPassed;

    /**电话号码已经有输入*/
    private ArrayList<String> attemptedMobiles;

    /**短信查询次数*/
    int totalAttempts = 0;

    /**短信输入错误次数*/
    int failedAttempts = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_login_forget_trader_password);
        // Views are bound before initData creates attemptedMobiles. No click can arrive until
        // onCreate returns, so the list exists by the first onClick.
        initViews();
        initData();
    }

    /**
     * 初始化布局
     */
    private void initViews() {
        // 初始化头
        initTitleBar();
        // Both step layouts stay in the view tree and switching steps only toggles their
        // visibility. Values typed in step one, such as the SMS code, therefore remain readable in
        // step two.
        firstStepLayout = (LinearLayout)findViewById(R.id.forget_trader_password_first_layout);
        secondStepLayout = (LinearLayout)findViewById(R.id.find_trader_password_second_layout);
        smsCodeInput = (EditText)findViewById(R.id.find_trader_password_second_input_sms_code_edittext);
        newPasswordInput = (EditText)findViewById(R.id.find_trader_password_second_input_new_password_edittext);
        confirmPasswordInput = (EditText)findViewById(R.id.find_trader_password_second_input_confirm_password_edittext);
        nextButton = (Button)findViewById(R.id.find_trader_password_first_next_button);
        checkCodeButton = (Button)findViewById(R.id.find_trader_password_first_check_button);
        resetButton = (Button)findViewById(R.id.find_trader_password_second_reset_button);

        // 图形验证
        captchaText = (TextView) findViewById(R.id.forget_trader_password_random);
        captchaLayout = (LinearLayout) findViewById(R.id.forget_trader_password_random_layout);
        captchaInput = (EditText) findViewById(R.id.forget_trader_password_random_edit_text);
        // Fills the captcha view with the text the user must retype; sendSmsCode compares the
        // input against this exact text.
        FormatUtil.setRandomCode(captchaText);
        
        // Draws the initial step. isFirstStep starts true, so step one shows and step two is gone.
        updateStepVisibility();
        //事件监听
        nextButton.setOnClickListener(this);
        checkCodeButton.setOnClickListener(this);
        resetButton.setOnClickListener(this);

        //重发验证码
        smsTimer = new VerifyCodeButtonHelper(this, nextButton);

        // 设置焦点
        smsCodeInput.setOnFocusChangeListener(new FocusBackgroundListener(this, R.drawable.login_bottom_back_input_s, R.drawable.login_bottom_back_input));
        newPasswordInput.setOnFocusChangeListener(new FocusBackgroundListener(this, R.drawable.login_top_back_input_s, R.drawable.login_top_back_input));
        confirmPasswordInput.setOnFocusChangeListener(new FocusBackgroundListener(this, R.drawable.login_top_back_input_s, R.drawable.login_top_back_input));
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // One entry is added on each get-code tap that goes to sendValidCode, so the same number
        // can appear more than once. The list is only ever queried with contains().
        attemptedMobiles = new ArrayList<String>();
    }

    /**
     * 初始化头部
     */
    private void initTitleBar() {
        setTitle(R.string.forget_title);
        showLeftButtonWithListener(new ForgetTraderPasswordClickListener(this));
    }

    /**
     * 获取短信验证码
     */
    final void sendSmsCode() {

        // Both strings are trimmed, so spaces around the input do not cause a mismatch; the
        // comparison itself is case-sensitive.
        String com = captchaText.getText().toString().trim();
        String cnt = captchaInput.getText().toString().trim();

        // 最大查询数量判断
        if (totalAttempts >= 100 || failedAttempts >= 10) {
            // Hard stop: 100 total requests or 10 failures blocks sending before the captcha
            // layout is touched.
            ShanlinBaoApplication.getInstance().showToast(R.string.error_max_query_count);
            return;
        }

        // 图形验证码状态
        if (failedAttempts > 4 && failedAttempts < 10) {
            // The captcha shows only while failures are 5 to 9. For example, failedAttempts 6
            // shows it, 3 hides it, and 10 never gets here because of the check above.
            captchaLayout.setVisibility(View.VISIBLE);
        } else {
            captchaLayout.setVisibility(View.GONE);
        }

        // 图形验证码是否输入
        if (captchaLayout.getVisibility() == View.VISIBLE) {
            // Visibility was set earlier in this same call. On the first call after reaching 5
            // failures, the layout appears with an empty input, so this toast shows; the user then
            // types the code and taps again.
            if (StringUtil.isEmpty(cnt)) {
                ShanlinBaoApplication.getInstance().showToast(R.string.error_image_captcha);
                return;
            } else if (!cnt.equals(com)) {
                ShanlinBaoApplication.getInstance().showToast(R.string.invalid_image_captcha);
                return;
            }
        }

        //获得电话号码
        String curMobile = ShanlinBaoApplication.getInstance().getUserInfo().getMobile();
        // Uses the logged-in user's number, not a typed one, sent with the fixed business-type
        // text and ApiUrl.Url_checkRegistAndSendSMS.
        smsTimer.submitVerifyCode(curMobile,"手机找回交易密码", null, ApiUrl.Url_checkRegistAndSendSMS.getUrl());
    }

    /**
     * 检验手机验证码
     */
    private void checkSmsCode() {
        // The code is not trimmed. A 6-character minimum is enforced but no maximum, so longer
        // input goes to the server.
        String smsCode = smsCodeInput.getText().toString();
        if (StringUtil.isEmpty(smsCode)) {
            ShanlinBaoApplication.getInstance().showToast(R.string.error_validate_code_empty);
            return;
        }
        if (smsCode.length() < 6) {
            ShanlinBaoApplication.getInstance().showToast(R.string.validate_code_text_6);
            return;
        }

        //获得电话号码
        String curMobile = ShanlinBaoApplication.getInstance().getUserInfo().getMobile();

        CheckCodeRequest request = new CheckCodeRequest(curMobile, smsCode, "手机找回交易密码");
        // Uses the same business-type text as the send request. On success, checkCodeCallback
        // moves the screen to step two.
        mAsyncHttpClient.send(this, request, ForgetPwdCheckCodeResponse.class, checkCodeCallback, true);
    }
    
    /**
     * 检验短信验证码返回处理 
     */
    private ActivityHandler checkCodeCallback = new ActivityHandler(this) {
        
        // Clearing isFirstStep before updateStepVisibility is what hides step one; focus then
        // lands on the new-password field.
        @Override
        protected void onSucceed(BaseHttpResponse response) {
            // 显示下一个步骤布局
            isFirstStep = false;
            updateStepVisibility();
            // 显示新密码输入框默认获取焦点
            newPasswordInput.requestFocus();
        }
    };
    
    /**
     * 提交新交易密码
     */
    private void submitNewPassword() {
        // Checks run in a fixed order and each failure shows one toast and returns: empty, shorter
        // than 8, rejected by FormatUtil.isValidPassword, empty confirmation, then mismatch.
        String newPassword = newPasswordInput.getText().toString();
        String confirmPassword = confirmPasswordInput.getText().toString();
        
        //要验证的值重新赋值
        String smsCode = smsCodeInput.getText().toString();
        //获得电话号码
        String curMobile = ShanlinBaoApplication.getInstance().getUserInfo().getMobile();

        
        // 验证密码
        if (StringUtil.isEmpty(newPassword)) {
            ShanlinBaoApplication.getInstance().showToast(R.string.error_regist_password_empty);
            return;
        }
        // 密码长度校验
        if (newPassword.length() < 8) {
            ShanlinBaoApplication.getInstance().showToast(R.string.error_regist_password_length);
            return;
        }
        // 密码格式校验
        if (!FormatUtil.isValidPassword(newPassword)) {
            ShanlinBaoApplication.getInstance().showToast(R.string.error_regist_password_format);
            return;
        }
        // 验证确认密码
        if (StringUtil.isEmpty(confirmPassword)) {
            ShanlinBaoApplication.getInstance().showToast(R.string.error_regist_repwd_empty);
            return;
        }
        // Exact comparison. Once past it, confirmPassword equals newPassword, so passing either
        // one to the request gives the same value.
        if (!newPassword.equals(confirmPassword)) {
            ShanlinBaoApplication.getInstance().showToast(R.string.error_match_tow_password);
            return;
        }
        
        // 重置密码
        ResetTradePasswordRequest request = new ResetTradePasswordRequest(ShanlinBaoApplication.getInstance()
            .getUserInfo().getId(), confirmPassword, smsCode, curMobile);
        // The reset carries the user id, the new password, the step-one SMS code and the mobile;
        // resetCallback handles the response.
        mAsyncHttpClient.send(this, request, BaseHttpResponse.class, resetCallback, true);
    }
    
    /**
     * 重置交易密码返回
     */
    private ActivityHandler resetCallback = new ForgetTraderPasswordFinishHandler(this, this);

    /**
     * 返回
     */
    final void goBack() {
        // On step one, back closes the screen. On step two it only returns to step one, and typed
        // values are kept because the layouts are hidden, not cleared.
        if (isFirstStep) {
            finish();
            return;
        }
        isFirstStep = true;
        updateStepVisibility();
    }

    /**
     * 返回键
     */
    @Override
    public void onBackPressed() { goBack(); }

    /**
     * 更新布局
     */
    final void updateStepVisibility() {
        // Exactly one of the two layouts is visible after each call.
        if (isFirstStep) {
            firstStepLayout.setVisibility(View.VISIBLE);
            secondStepLayout.setVisibility(View.GONE);
        } else {
            secondStepLayout.setVisibility(View.VISIBLE);
            firstStepLayout.setVisibility(View.GONE);
        }
    }

    /*
     * 点击事件
     * @see android.view.View.OnClickListener#onClick(android.view.View)
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // 第一步获取验证码
            case R.id.find_trader_password_first_next_button:
                //获得电话号码
                String mobile = ShanlinBaoApplication.getInstance().getUserInfo().getMobile();

                // 是否存在历史记录
                if (!attemptedMobiles.contains(mobile)) {
                    // 图形验证码
                    captchaPassed = false;

                    // 初始化查询次数
                    totalAttempts = 0;
                    // A number not yet in attemptedMobiles starts fresh: the captcha flag is
                    // cleared and both counters are zeroed.
                    failedAttempts = 0;
                }

                // 最大次数
                if (failedAttempts >= 10 || totalAttempts >= 100 || !captchaPassed) {
                    // 获取验证码
                    smsTimer.sendValidCode("手机找回交易密码", mobile, sendSmsCallback);

                    // 记录已经获得短信验证码
                    attemptedMobiles.add(mobile);

                    // Worked path: on the first tap the list is empty, so the counters reset and
                    // captchaPassed is false. The code is then requested via sendValidCode with
                    // sendSmsCallback and the number is recorded. sendSmsCode is reached only once
                    // captchaPassed is true and both counters are under their limits.
                    return;
                }

                // 验证手机
                sendSmsCode();
                
                break;
            // 第一步检验验证码
            case R.id.find_trader_password_first_check_button:
                checkSmsCode();
                break;
            // 第二步重置新密码
            case R.id.find_trader_password_second_reset_button:
                submitNewPassword();
                break;
        }
    }

    /**
     * 获取短信验证码返回处理
     */
    private ActivityHandler sendSmsCallback = new ForgetTraderPasswordCodeHandler(this, this);

    @Override
    protected void onDestroy() {
        super.onDestroy();
        smsTimer.saveCountdown();
    }
}
