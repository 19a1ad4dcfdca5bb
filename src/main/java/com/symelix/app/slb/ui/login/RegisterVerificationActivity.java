/*
 * Second registration screen: shows the masked mobile, takes the SMS code and agreement consent,
 * and submits a RegisterRequest with the mobile, password and invite code passed in by
 * RegisterActivity. A resend countdown starts on entry. The get-code button goes through the same
 * per-number counters and captcha gate as the trade-password reset. While the screen is started,
 * an SmsCodeReceiver registered for SMS_RECEIVED holds the code input field. The agreement
 * checkbox toggles the submit button, and submitCode checks the box again.
 */
package com.symelix.app.slb.ui.login;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.common.receiver.SmsCodeReceiver;
import com.symelix.app.slb.common.ui.activity.CommonTreatyActivity;
import com.symelix.app.slb.common.ui.base.ActivityHandler;
import com.symelix.app.slb.common.ui.base.BaseTitleBarActivity;
import com.symelix.app.slb.common.ui.base.FocusBackgroundListener;
import com.symelix.app.slb.libs.util.FormatUtil;
import com.symelix.app.slb.libs.util.StringUtil;
import com.symelix.app.slb.libs.util.VerifyCodeButtonHelper;
import com.symelix.app.slb.net.ApiUrl;
import com.symelix.app.slb.net.request.LoginLogRequest;
import com.symelix.app.slb.net.request.RegisterRequest;
import com.symelix.app.slb.net.response.BaseHttpResponse;

import java.util.ArrayList;

/**
 * 功能描述: 注册信息验证
 * 
 */
public class RegisterVerificationActivity extends BaseTitleBarActivity implements View.OnClickListener {

    /**短信验证码*/
    private EditText smsCodeInput;
    /**短信广播接收器*/
    private BroadcastReceiver smsReceiver;
    /**重发手机验证码*/
    private VerifyCodeButtonHelper smsTimer;
    /**协议*/
    private CheckBox agreeCheckBox; 
    /**下一步按钮*/
    private Button nextButton;

    /** 图形验证码：判断是否有权限显示*/
    private TextView captchaText;
    /**图形验证码*/
    private LinearLayout captchaLayout;
    /**图形验证码 输入框*/
    private EditText captchaInput;
    /**输入图形验证码:是否验证过*/
    boolean captchaPassed;
    /**验证码:累计输错4次*/
    int failedAttempts = 0;
    /**验证次数:超过100次*/
    int totalAttempts = 0;
    /** 已获取过短信验证码的手机号*/
    private ArrayList<String> attemptedMobiles;

    /**手机号码*/
    String mobile = "";
    /**登录密码*/
    String password = "";
    /**邀请码*/
    private String inviteCode = "";
    
    /**短信验证码返回处理*/
    private ActivityHandler sendSmsCallback = new ValidCodeResponseHandler(this, this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_register_register_verification);
        // Created before initViews and before any click, since onClick calls contains() on it.
        attemptedMobiles = new ArrayList<String>();
        // 获得界面传递值
        mobile = getIntent().getStringExtra("REGISTER_VERIFICATION_MOBILE_TAG");
        password = getIntent().getStringExtra("REGISTER_VERIFICATION_PWD_TAG");
        inviteCode = getIntent().getStringExtra("REGISTER_VERIFICATION_IVITE_TAG");

        initViews();
    }

    /**
     * 初始化布局
     */
    private void initViews() {
        showLeftButton();
        setTitle(R.string.app_title_dealPwd_activate);
        // 初始化布局
        TextView tipText = (TextView) findViewById(R.id.register_verification_top_tip_edittext_layout_mobile);
        nextButton = (Button) findViewById(R.id.register_verification_signin_button_layout_mobile);
        smsCodeInput = (EditText) findViewById(R.id.find_trader_password_second_input_sms_code_edittext);

        Button getCodeButton = (Button) findViewById(R.id.find_trader_password_first_next_button);

        // 焦点背景设置
        smsCodeInput.setOnFocusChangeListener(new FocusBackgroundListener(this,
                R.drawable.login_bottom_back_input_s, R.drawable.login_bottom_back_input));
        
        // 图形验证码
        captchaText = (TextView)findViewById(R.id.forget_trader_password_random);
        captchaLayout = (LinearLayout)findViewById(R.id.forget_trader_password_random_layout);
        captchaInput = (EditText)findViewById(R.id.forget_trader_password_random_edit_text);
        
        // 我同意部分
        TextView agreementTip = (TextView) findViewById(R.id.register_i_agree);
        agreeCheckBox = (CheckBox) findViewById(R.id.register_i_agree_checkbox);
        //设置焦点
        captchaInput.setOnFocusChangeListener(new FocusBackgroundListener(this,
                R.drawable.login_bottom_back_input_s, R.drawable.login_bottom_back_input));
        // 点击事件监听
        agreementTip.setOnClickListener(this);
        // 显示电话号码
        tipText.setText(getString(R.string.send_activate_code_tip) + FormatUtil.maskAccount(mobile));

        // 初始化随机产生的验证码
        FormatUtil.setRandomCode(captchaText);
        
        // 重新发送短信验证码
        smsTimer = new VerifyCodeButtonHelper(this, getCodeButton);
        // The countdown starts as soon as the screen opens, without any tap on the get-code
        // button.
        smsTimer.startCountdown();

        // 点击事件监听
        getCodeButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        captchaText.setOnClickListener(this);
        agreeCheckBox.setOnClickListener(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        registerSmsReceiver();
    }

    /**
     * 注册短信广播接收器
     */
    private void registerSmsReceiver() {
        // A new receiver is built on each onStart and given the code input. onStop unregisters it,
        // so each registration is paired with exactly one unregistration.
        smsReceiver = new SmsCodeReceiver(smsCodeInput);
        IntentFilter filter = new IntentFilter();
        // Standard Android broadcast action delivered for incoming SMS messages.
        filter.addAction("android.provider.Telephony.SMS_RECEIVED");
        registerReceiver(smsReceiver, filter);
    }

    /**
     * 取消广播接收
     */
    @Override
    protected void onStop() {
        super.onStop();
        // Removes the receiver registered in the matching onStart; the pairing depends on both
        // being in start/stop rather than create/destroy.
        unregisterReceiver(smsReceiver);
    }

    /**
     * 发送短信验证码 */
    final void sendSmsCode() {

        String com = captchaText.getText().toString().trim();
        String cnt = captchaInput.getText().toString().trim();

        // 判断手机号码是否为空
        if (StringUtil.isEmpty(mobile)) {
            ShanlinBaoApplication.getInstance().showToast(R.string.error_regist_mobile_empty);
            return;
        }
        // The number came from the previous screen, so it is checked again here before any send.
        if (!FormatUtil.isPhoneNumber(mobile)) {
            ShanlinBaoApplication.getInstance().showToast(R.string.error_regist_mobile);
            return;
        }

        // 最大查询数量判断
        if (totalAttempts >= 100 || failedAttempts >= 10) {
            // Same limits as the trade-password reset: 100 total requests or 10 failures blocks
            // the request.
            ShanlinBaoApplication.getInstance().showToast(R.string.error_max_query_count);
            return;
        }

        // 图形证码
        if (failedAttempts > 4 && failedAttempts < 10) {
            // The captcha is required while failures are 5 to 9; for example, 7 shows it and 4
            // hides it. It is shown during this call, so the first call at 5 failures displays it
            // and stops on the empty-input toast.
            captchaLayout.setVisibility(View.VISIBLE);
        } else {
            captchaLayout.setVisibility(View.GONE);
        }

        if (captchaLayout.getVisibility() == View.VISIBLE) {
            if (StringUtil.isEmpty(cnt)) {
                ShanlinBaoApplication.getInstance().showToast(R.string.error_image_captcha);
                return;
            } else if (!cnt.equals(com)) {
                ShanlinBaoApplication.getInstance().showToast(R.string.invalid_image_captcha);
                return;
            }
        }
        // 发送验证码
        smsTimer.submitVerifyCode(mobile,"注册",
                null, ApiUrl.Url_GetValidCode.getUrl());
    }

    /**
     * 服务条款 */
    private void openAgreement() {
        Intent intent = new Intent(this, CommonTreatyActivity.class);
        intent.putExtra("CommomTiaokuanActivity.ACTIVITY_TITLE_INFO", getString(R.string.app_title_register_reg_tip));
        // The terms page is a local asset file, shown by CommonTreatyActivity under the given
        // title.
        intent.putExtra("CommomTiaokuanActivity.WEBVIEW_LOAD_URL", "file:///android_asset/shanlin_user_agreement.html");
        startActivity(intent);
    }

    /**
     * 提交注册验证码 */
    private void submitCode() {
        String code = smsCodeInput.getText().toString();
        // Agreement is checked first, then the code: it must be non-empty and at least 6
        // characters, and it is not trimmed.
        if (!agreeCheckBox.isChecked()) {
            ShanlinBaoApplication.getInstance().showToast(R.string.error_agree_agreement);
            return;
        }
        if (StringUtil.isEmpty(code)) {
            ShanlinBaoApplication.getInstance().showToast(R.string.error_validate_code_empty);
            return;
        }
        if (code.length() < 6) {
            ShanlinBaoApplication.getInstance().showToast(R.string.validate_code_text_6);
            return;
        }

        // 注册
        RegisterRequest request = new RegisterRequest(mobile, code, password, inviteCode);
        // The password is the one received from RegisterActivity, sent as passed in;
        // RegisterLoginRequestHandler handles the response.
        mAsyncHttpClient.send(this, request, BaseHttpResponse.class, new RegisterLoginRequestHandler(this), true);
    }
    


    /**
     * 发送请求，记录用户注册日志*/
    final void requestCheck(String userId) {
        // 日志
        mAsyncHttpClient.send(this, new LoginLogRequest(userId), BaseHttpResponse.class, new Handler(), false);
    }

    /*
     * 点击事件
     * 
     * @see
     * android.view.View.OnClickListener#onClick(android.view.View)
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // 发送短信验证码
            case R.id.find_trader_password_first_next_button:
                // 是否存在历史记录
                if (!attemptedMobiles.contains(mobile)) {
                    // 图形验证码
                    captchaPassed = false;

                    // 初始化查询次数
                    totalAttempts = 0;
                    // A number not in attemptedMobiles resets the captcha flag and both counters.
                    // Because mobile is fixed for this screen, that happens on the first get-code
                    // tap.
                    failedAttempts = 0;
                }

                // 最大次数
                if (failedAttempts >= 10 || totalAttempts >= 100 || !captchaPassed) {
                    // 获取验证码
                    smsTimer.sendValidCode("注册", mobile, sendSmsCallback);

                    // 记录已经获得短信验证码
                    attemptedMobiles.add(mobile);

                    // While captchaPassed is false or a counter is at its limit, taps go to
                    // sendValidCode and record the number; only otherwise does sendSmsCode run.
                    return;
                }
                sendSmsCode();
                break;
            // 我已阅读并同意《用户协议》
            case R.id.register_i_agree:
                openAgreement();
                break;
            // checkbox 同意
            case R.id.register_i_agree_checkbox :
                // 判断是否有点击同意协议，来决定是否开启注册按钮
                if (agreeCheckBox.isChecked()) {
                    // The submit button's enabled state and background follow the checkbox on each
                    // tap.
                    nextButton.setEnabled(true);
                    nextButton.setBackgroundResource(R.drawable.login_button_back);
                } else {
                    nextButton.setEnabled(false);
                    nextButton.setBackgroundResource(R.drawable.login_button_back_un);
                }
                break;
            // 注册
            case R.id.register_verification_signin_button_layout_mobile:
                submitCode();
                break;
        }
    }
}
