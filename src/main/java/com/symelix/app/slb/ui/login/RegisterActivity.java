/*
 * Collects a mobile number, login password, optional invite code and a 4-digit code shown on
 * screen, then asks the server to send a registration SMS code. A non-empty invite code is first
 * sent for checking, and that ends the click. Otherwise submitForm validates the form and calls
 * requestValidCode. The response handlers receive the phone, password and invite code, and
 * showConfirmDialog and openVerification take the same three values. When the verification screen
 * returns 291, this screen returns 564 to its caller and finishes.
 */
package com.symelix.app.slb.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.common.ui.base.BaseTitleBarActivity;
import com.symelix.app.slb.common.ui.base.FocusBackgroundListener;
import com.symelix.app.slb.common.ui.dialog.CommonDialogBuilder;
import com.symelix.app.slb.common.ui.dialog.StyledDialog;
import com.symelix.app.slb.libs.util.FormatUtil;
import com.symelix.app.slb.libs.util.StringUtil;
import com.symelix.app.slb.net.ApiUrl;
import com.symelix.app.slb.net.request.ActivityJoinCheckRequest;
import com.symelix.app.slb.net.request.CheckInvestCodeRequest;
import com.symelix.app.slb.net.request.SendVerifyCodeRequest;
import com.symelix.app.slb.net.response.BaseHttpResponse;
import com.symelix.app.slb.net.response.HasAlreadyJoinActivityResponse;

/**
 * 功能描述: 注册账户/激活账户
 * 
 */
public class RegisterActivity extends BaseTitleBarActivity implements View.OnClickListener {

    /**手机输入框*/
    private EditText mobileInput;

    /**密码输入框*/
    private EditText passwordInput;
    
    /**邀请码输入框*/
    private EditText inviteCodeInput;

    /**验证码输入框*/
    private EditText validCodeInput;

    /**验证码*/
    private TextView validCodeText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_login_register);
        initViews();
    }

    /**
     * 初始化布局
     */
    private void initViews() {
        showLeftButton();
        setTitle(R.string.app_title_dealPwd_activate);
        mobileInput = (EditText) findViewById(R.id.register_mobile_edittext_layout_mobile);
        passwordInput = (EditText) findViewById(R.id.register_login_password_edittext_layout_mobile);
        inviteCodeInput = (EditText) findViewById(R.id.register_invitation_code_layout_mobile);
        // 扫描邀请二维码进入时带入邀请码
        inviteCodeInput.setText(getIntent().getStringExtra("RegisterActivity.QRCODE_DATA"));
        validCodeInput = (EditText) findViewById(R.id.register_valid_code_edittext_layout_mobile);
        Button sureBtn = (Button) findViewById(R.id.register_confirm_button_layout_mobile);
        Button registerBtn = (Button) findViewById(R.id.register_signin_button_layout_mobile);
        validCodeText = (TextView) findViewById(R.id.register_random_number);

        // 焦点设置
        mobileInput.setOnFocusChangeListener(new FocusBackgroundListener(this,
                R.drawable.login_clear_phone, R.drawable.login_clear_phone_un));
        passwordInput.setOnFocusChangeListener(new FocusBackgroundListener(this,
                R.drawable.login_top_back_input_s, R.drawable.login_top_back_input));
        inviteCodeInput.setOnFocusChangeListener(new FocusBackgroundListener(this,
                R.drawable.icon_msg_notice_s, R.drawable.icon_msg_notice));

        // 产生验证码
        validCodeText.setText(FormatUtil.randomDigits(4));

        // 设置焦点监听器
        validCodeInput.setOnFocusChangeListener(new FocusBackgroundListener(this,
                R.drawable.login_bottom_back_input_s, R.drawable.login_bottom_back_input));

        // 点击事件监听
        registerBtn.setOnClickListener(this);
        sureBtn.setOnClickListener(this);
        validCodeText.setOnClickListener(this);
    }

    /*
     * 生命周期
     * 
     * @see android.app.Activity#onResume()
     */
    @Override
    protected void onResume() {
        // A new 4-digit code is drawn on every resume, including right after onCreate and after
        // returning from verification. submitForm compares against whatever is currently shown, so
        // the user must match the latest digits.
        super.onResume();
        //重设验证码
        validCodeText.setText(FormatUtil.randomDigits(4));
    }

    /**
     *邀请码可检验是否已经注册 
     */
    private void checkMobile(String mobile) {
        // 校验邀请码
        mAsyncHttpClient.send(this, new CheckInvestCodeRequest(mobile), BaseHttpResponse.class, new RegisterHandler(this), false);
    }

    /**
     * 获得短信验证码
     */
    private void requestValidCode(String phone, String pwd, String inviteCode) {
        // Uses the fixed business-type text and ApiUrl.Url_GetValidCode. RegisterChannelHandler is
        // built with the phone, password and invite code.
        SendVerifyCodeRequest requestSV = new SendVerifyCodeRequest(phone, "注册", null,
                ApiUrl.Url_GetValidCode.getUrl());
        mAsyncHttpClient.send(this, requestSV, BaseHttpResponse.class, new RegisterChannelHandler(this, phone, pwd, inviteCode), true, true);
    }

    /**
     * 判断该电话是否参与活动
     */
    final void checkMobileRegistered(String phone, String pwd, String code) {
        // Sends the activity-join check tagged with the registration text; HasJoinedHandler is
        // built with the phone, password and code.
        ActivityJoinCheckRequest requestAJ = new ActivityJoinCheckRequest("注册");
        mAsyncHttpClient.send(this, requestAJ, HasAlreadyJoinActivityResponse.class, new HasJoinedHandler(this,
                phone, pwd, code), true, true);
    }

    /**
     * 提交参数
     */
    final void submitForm() {
        // Fields are read untrimmed. Checks run in order, and the first failure shows one toast
        // and returns.
        String phone = mobileInput.getText().toString();
        String pwd = passwordInput.getText().toString();
        String code = validCodeInput.getText().toString();
        String inviteCode = inviteCodeInput.getText().toString();

        // 手机号码
        if (StringUtil.isEmpty(phone)) {
            ShanlinBaoApplication.getInstance().showToast(R.string.error_regist_mobile_empty);
            return;
        }
        if (!FormatUtil.isPhoneNumber(phone)) {
            ShanlinBaoApplication.getInstance().showToast(R.string.error_regist_mobile);
            return;
        }

        // 密码长度与格式判断
        if (StringUtil.isEmpty(pwd)) {
            ShanlinBaoApplication.getInstance().showToast(R.string.error_regist_password_empty);
            return;
        }
        if (pwd.length() < 8) {
            ShanlinBaoApplication.getInstance().showToast(R.string.error_regist_password_length);
            return;
        }
        // Besides the length of 8, at least one digit and one letter are needed. For example,
        // abcdefgh fails for lack of a digit, and abc12345 passes.
        if (!FormatUtil.containsDigit(pwd) || !FormatUtil.containsLetter(pwd)) {
            ShanlinBaoApplication.getInstance().showToast(R.string.error_regist_password_format);
            return;
        }

        // 图形验证码
        if (StringUtil.isEmpty(code)) {
            ShanlinBaoApplication.getInstance().showToast(R.string.error_validate_code_empty);
            return;
        }
        // Compared case-insensitively with the shown code, trimmed on the shown side only; a
        // mismatch reuses the validate_code_text_6 message.
        if (!code.toUpperCase().equals(validCodeText.getText().toString().trim().toUpperCase())) {
            ShanlinBaoApplication.getInstance().showToast(R.string.validate_code_text_6);
            return;
        }

        // 请求短信验证码
        requestValidCode(phone, pwd, inviteCode);
    }

    /**
     * 对话框*/
    final void showConfirmDialog(final String phone, final String pwd, final String inviteCode) {
        CommonDialogBuilder builder = new CommonDialogBuilder(this);
        builder.setTitle(getString(R.string.hasJoinedTip));
        builder.setPositiveButton(getString(R.string.confrim), new RegisterConfirmListener(this, phone, pwd, inviteCode));
        builder.setNegativeButton(getString(R.string.cancel), new RegisterCancelListener(this));

        // 禁止点击返回键//点击空白会消失,所以设为不可取消
        StyledDialog dlg = builder.build();
        // Neither the back key nor an outside touch dismisses the dialog; the user has to pick one
        // of its two buttons.
        dlg.setCancelable(false);
        dlg.setCanceledOnTouchOutside(false);
        dlg.show();
    }

    /**
     * 打开验证界面*/
    final void openVerification(String phone, String pwd, String code) {
        Intent intent = new Intent(this, RegisterVerificationActivity.class);
        // These extra keys are the ones RegisterVerificationActivity reads in onCreate, and
        // request code 291 is matched in onActivityResult.
        intent.putExtra("REGISTER_VERIFICATION_MOBILE_TAG", phone);
        intent.putExtra("REGISTER_VERIFICATION_PWD_TAG", pwd);
        intent.putExtra("REGISTER_VERIFICATION_IVITE_TAG", code);
        startActivityForResult(intent, 291);
    }

    /*
     * 页面返回
     * 
     * @see android.app.Activity#onActivityResult(int, int,
     * android.content.Intent)
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 291 in both positions means verification finished. Result 564 with the original intent
        // is what LoginActivity checks under request 563 to close itself too.
        if (requestCode == 291 && resultCode == 291) {
            setResult(564, getIntent());
            finish();
        }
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
            // 登录
            case R.id.register_signin_button_layout_mobile:
                Intent intent = new Intent(RegisterActivity.this, LoginActivity.class);
                // CLEAR_TOP with SINGLE_TOP returns to an existing LoginActivity and drops the
                // screens above it; finish() closes this one in any case.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                finish();
                break;
            // 注册
            case R.id.register_confirm_button_layout_mobile:
                String inviteCode = inviteCodeInput.getText().toString();
                // 验证邀请码
                if (!StringUtil.isEmpty(inviteCode)) {
                    // The invite code text is what checkMobile sends. This click then returns
                    // without calling submitForm, so no form validation or SMS request happens
                    // during it.
                    checkMobile(inviteCode); // 验证邀请码
                    return;
                }
                submitForm();
                break;
            // 刷新验证码
            case R.id.register_random_number:
                // Tapping the code view redraws 4 new digits, which the next submit must match.
                validCodeText.setText(FormatUtil.randomDigits(4));
                break;
        }
    }
}
