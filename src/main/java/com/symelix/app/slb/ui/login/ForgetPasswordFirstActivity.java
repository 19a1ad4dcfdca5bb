/*
 * Runs the first part of a password reset in two steps on one screen. The phone step sends an SMS
 * code, limited by per-phone send and failure counters and an image code, then checks the entered
 * code with the server. The identity step submits the real name and ID card number. Server replies
 * go to three ActivityHandler callbacks created with this activity. The SMS receiver is registered
 * in onStart and removed in onStop, and the send helper's countdown is saved in onDestroy.
 */
package com.symelix.app.slb.ui.login;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.common.receiver.SmsCodeReceiver;
import com.symelix.app.slb.common.ui.base.ActivityHandler;
import com.symelix.app.slb.common.ui.base.BaseTitleBarActivity;
import com.symelix.app.slb.common.ui.base.FocusBackgroundListener;
import com.symelix.app.slb.libs.util.FormatUtil;
import com.symelix.app.slb.libs.util.SharedPrefsUtil;
import com.symelix.app.slb.libs.util.StringUtil;
import com.symelix.app.slb.libs.util.VerifyCodeButtonHelper;
import com.symelix.app.slb.net.ApiUrl;
import com.symelix.app.slb.net.request.CheckCodeRequest;
import com.symelix.app.slb.net.request.RealNameRequest2;
import com.symelix.app.slb.net.response.BaseHttpResponse;
import com.symelix.app.slb.net.response.ForgetPwdCheckCodeResponse;

import java.util.ArrayList;

/**
 * 忘记密码
 **/
public class ForgetPasswordFirstActivity extends BaseTitleBarActivity implements View.OnClickListener {
    /**
     * 手机号UI
     */
    private LinearLayout phoneStepLayout;
    /**
     * 身份验证UI
     */
    private LinearLayout codeStepLayout;
    /**
     * 手机号
     */
    private EditText phoneEdit;
    /**
     * 短信验证码
     */
    private EditText smsCodeEdit;
    /**
     * 真实姓名
     */
    private EditText realNameEdit;
    /**
     * 身份证号
     */
    private EditText idCardEdit;
    /**
     * 当前是否为第一步
     */
    boolean isPhoneStep = true;

    /**
     * 监听短信到达
     */
    private BroadcastReceiver smsReceiver;

    /**
     * Owns the send-code button. onClick and sendSmsCode send codes through it, and onDestroy
     * calls saveCountdown on it.
     */
    private VerifyCodeButtonHelper sendCodeTimer;
    /**
     * 用户已经发送短信的次数
     */
    int sendCount = 0;
    /**
     * 用户忘记密码失败的次数
     */
    int failCount = 0;
    /**
     * 记录用户输入的手机号
     */
    private String phoneNumber;
    /**
     * Built in field initializers before onCreate runs. These three take, in order, the send-code,
     * code-check and identity-check replies.
     */
    private ActivityHandler sendCodeCallback = new ForgetPasswordFirstCodeHandler(this, this);
    private ActivityHandler checkCodeCallback = new ForgetPasswordFirstCheckHandler(this, this);
    private ActivityHandler resetCallback = new ForgetPasswordFirstFailHandler(this, this);
    /**
     * 图形验证码
     **/
    private TextView imageCodeText;
    /**
     * Reset to false whenever a phone not yet in sentPhones is entered. While it is true and both
     * counters are under their limits, taps go through sendSmsCode instead of sending directly.
     */
    boolean imageCodeRequired;
    private LinearLayout imageCodeLayout;
    private EditText imageCodeEdit;
    /**
     * 用户输入过手机号的集合
     */
    private ArrayList<String> sentPhones;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_forget_password_first);

        // Views are bound first; initData then creates sentPhones, which onClick reads on every
        // send tap.
        initViews();
        initData();
    }

    /**
     * 初始化UI
     */
    private void initViews() {
        setTitle(R.string.tip_forget_password);
        showLeftButtonWithListener(new ForgetPasswordFirstClickListener(this));
        phoneStepLayout = (LinearLayout) findViewById(R.id.step_one_layout);
        phoneEdit = (EditText) findViewById(R.id.phone_edit);
        smsCodeEdit = (EditText) findViewById(R.id.sms_code_edit);
        Button sendCodeButton = (Button) findViewById(R.id.send_code_button);
        codeStepLayout = (LinearLayout) findViewById(R.id.step_two_layout);
        realNameEdit = (EditText) findViewById(R.id.realname_edit);
        idCardEdit = (EditText) findViewById(R.id.id_card_edit);
        Button nextButton = (Button) findViewById(R.id.next_step_button);

        //图形验证码
        imageCodeText = (TextView) findViewById(R.id.image_code_text);
        imageCodeLayout = (LinearLayout) findViewById(R.id.layout_image_code);
        imageCodeEdit = (EditText) findViewById(R.id.image_code_edit);

        //设置图形验证码
        FormatUtil.setRandomCode(imageCodeText);
        imageCodeText.setOnClickListener(this);
        sendCodeButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);

        // Shows the phone step, since isPhoneStep starts true.
        updateStepVisibility();
        sendCodeTimer = new VerifyCodeButtonHelper(this, sendCodeButton);

        phoneEdit.setOnFocusChangeListener(new FocusBackgroundListener(this, R.drawable.bg_normal_input, R.drawable.bg_focused_input));
        smsCodeEdit.setOnFocusChangeListener(new FocusBackgroundListener(this, R.drawable.bg_normal_sms_code, R.drawable.bg_focused_sms_code));
        realNameEdit.setOnFocusChangeListener(new FocusBackgroundListener(this, R.drawable.bg_normal_phone_input, R.drawable.bg_focused_phone_input));
        idCardEdit.setOnFocusChangeListener(new FocusBackgroundListener(this, R.drawable.bg_normal_phone_code, R.drawable.bg_focused_phone_code));
    }

    /**
     * 初始化数据
     */
    private void initData() {
        sentPhones = new ArrayList<>();
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Paired with onStop, so the receiver lives only while the activity is visible; a new
        // receiver is built on each start.
        registerSmsReceiver();
    }

    private void registerSmsReceiver() {

        // Listens for the platform SMS_RECEIVED broadcast; the receiver is handed the SMS code
        // field.
        smsReceiver = new SmsCodeReceiver(smsCodeEdit);
        IntentFilter smsFilter = new IntentFilter();
        smsFilter.addAction("android.provider.Telephony.SMS_RECEIVED");
        registerReceiver(smsReceiver, smsFilter);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Relies on onStart having registered the same receiver.
        unregisterReceiver(smsReceiver);
    }

    @Override
    public void onClick(View view) {
        String tmpPhoneStr = null;
        switch (view.getId()) {
            case R.id.send_code_button:
                // The counters are kept per number: a number not yet in sentPhones resets
                // imageCodeRequired, sendCount and failCount.
                tmpPhoneStr = phoneEdit.getText().toString().trim();
                //判断是否是同一个手机号
                if (!sentPhones.contains(tmpPhoneStr)) {
                    imageCodeRequired = false;
                    sendCount = 0;
                    failCount = 0;
                }
                // Only when imageCodeRequired is true, failCount < 10 and sendCount < 100 does the
                // tap go through sendSmsCode's checks. Otherwise, as on the first tap for a new
                // number, the code is sent through sendValidCode and the number is added to
                // sentPhones, even if it is already there.
                if (failCount < 10 && sendCount < 100 && imageCodeRequired) {
                    sendSmsCode();
                } else {
                    sendCodeTimer.sendValidCode("手机找回密码", tmpPhoneStr, sendCodeCallback);
                    sentPhones.add(tmpPhoneStr);
                }
                break;
            case R.id.next_step_button:
                onNextClicked();
                break;
        }
    }

    /**
     * 发送短信验证码
     */
    final void sendSmsCode() {

        // The untrimmed text is kept in phoneNumber, which goToSecondStep and submitIdentity read
        // later.
        phoneNumber = phoneEdit.getText().toString();

        if (StringUtil.isEmpty(phoneNumber)) {
            ShanlinBaoApplication.getInstance().showToast(R.string.input_your_phone_number);
        } else if (!FormatUtil.isPhoneNumber(phoneNumber)) {
            ShanlinBaoApplication.getInstance().showToast(R.string.input_correct_phone_number);
        } else {
            String ts_realImgCode = imageCodeText.getText().toString().trim();
            String ts_inputImgCode = imageCodeEdit.getText().toString().trim();
            // If either limit is reached (100 sends or 10 failures), only a toast is shown.
            if (sendCount < 100 && failCount < 10) {
                // The image code row shows only for 5 to 9 failures: failCount 4 hides it and 5
                // shows it.
                if (failCount > 4 && failCount < 10) {
                    imageCodeLayout.setVisibility(View.VISIBLE);
                } else {
                    imageCodeLayout.setVisibility(View.GONE);
                }
                // Both values are trimmed and compared with equals, so the case of each letter
                // must match.
                if (imageCodeLayout.getVisibility() == View.VISIBLE) {
                    if (StringUtil.isEmpty(ts_inputImgCode)) {
                        ShanlinBaoApplication.getInstance().showToast(R.string.login_str_imagecode_empty);
                        return;
                    } else if (!ts_inputImgCode.equals(ts_realImgCode)) {
                        ShanlinBaoApplication.getInstance().showToast(R.string.login_str_wrong_imagecode);
                        return;
                    }
                }
                // Reached only after the phone check and, when the row is shown, the image code
                // check have passed.
                sendCodeTimer.submitVerifyCode(phoneNumber, "手机找回密码", null, ApiUrl.Url_checkRegistAndSendSMS.getUrl());
            } else {
                ShanlinBaoApplication.getInstance().showToast(R.string.tip_code_exceed);
            }

        }
    }

    /**
     * 下一步
     */
    private void onNextClicked() {

        // isPhoneStep decides which check and which request the shared next button runs.
        if (isPhoneStep) {
            verifyCode();
        } else {
            submitIdentity();
        }
    }

    /**
     * 验证验证码
     */
    private void verifyCode() {
        // Overwrites phoneNumber with the current field, so the number passed on to later steps is
        // the one checked here.
        phoneNumber = phoneEdit.getText().toString();
        String smsCode = smsCodeEdit.getText().toString();

        if (StringUtil.isEmpty(phoneNumber)) {
            ShanlinBaoApplication.getInstance().showToast(R.string.input_your_phone_number);
        } else if (!FormatUtil.isPhoneNumber(phoneNumber)) {
            ShanlinBaoApplication.getInstance().showToast(R.string.input_correct_phone_number);
        } else if (StringUtil.isEmpty(smsCode)) {
            ShanlinBaoApplication.getInstance().showToast(R.string.verify_code_is_null);
        } else if (smsCode.length() < 6) {
            ShanlinBaoApplication.getInstance().showToast(R.string.input_six_digital_code);
        } else {
            // Reached only with a valid phone and a code of at least six characters; longer codes
            // are not rejected here.
            mAsyncHttpClient.send(this, new CheckCodeRequest(phoneNumber, smsCode, "手机找回密码"),
                    ForgetPwdCheckCodeResponse.class, checkCodeCallback, true);
        }
    }

    /**
     * 身份验证
     */
    private void submitIdentity() {
        // 姓名
        String realName = realNameEdit.getText().toString();
        // 身份证
        String idCardNumber = idCardEdit.getText().toString().trim().toUpperCase();

        // The ID number was trimmed and upper-cased above but the name was not. Locally only the
        // ID's length (15 or 18) is checked, not its characters.
        if (StringUtil.isEmpty(realName)) {
            ShanlinBaoApplication.getInstance().showToast(R.string.realname_not_empty);
        } else if (!StringUtil.isValidName(realName)) {
            ShanlinBaoApplication.getInstance().showToast(R.string.input_valid_realname);
        } else if (StringUtil.isEmpty(idCardNumber)) {
            ShanlinBaoApplication.getInstance().showToast(R.string.idcard_not_empty);
        } else if (idCardNumber.length() != 15 && idCardNumber.length() != 18) {
            ShanlinBaoApplication.getInstance().showToast(R.string.input_valid_idcard);
        } else {
            // Sends phoneNumber as it was set in verifyCode.
            mAsyncHttpClient.send(this, new RealNameRequest2(realName, idCardNumber, phoneNumber), BaseHttpResponse.class, resetCallback, true);
        }
    }

    /**
     * 更新当前界面
     */
    final void updateStepVisibility() {

        // Exactly one of the two step layouts is visible at a time.
        if (isPhoneStep) {
            phoneStepLayout.setVisibility(View.VISIBLE);
            codeStepLayout.setVisibility(View.GONE);
        } else {
            codeStepLayout.setVisibility(View.VISIBLE);
            phoneStepLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Back from the identity step returns to the phone step; back from the phone step closes the
     * activity.
     */
    final void goBackStep() {

        if (isPhoneStep) {
            finish();
        } else {
            isPhoneStep = true;
            updateStepVisibility();
        }
    }

    @Override
    public void onBackPressed() {

        goBackStep();
    }

    /**
     * 重置密码第二步
     */
    final void goToSecondStep() {
        // Passes the phone number and the trimmed SMS code to the second screen, which closes
        // itself if the phone extra is empty.
        Intent intent = new Intent(this, ForgetPasswordSecondActivity.class);
        // The key strings must match, letter for letter, the ones ForgetPasswordSecondActivity
        // reads.
        intent.putExtra("ForgetPasswordSecondActivity.FOGRGET_PWD_MOBILE", phoneNumber);
        intent.putExtra("FORGET_PASSWORD_MSG_CODE_TAG", smsCodeEdit.getText().toString().trim());

        // The number is saved as the login name before the second screen opens, whether or not the
        // reset later succeeds.
        SharedPrefsUtil.savePreference(getBaseContext(), "SAVE_SHANLINBAO_LOGIN_NAME", phoneNumber);

        // Request code 0; onActivityResult checks only the result code.
        startActivityForResult(intent, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // On RESULT_OK this screen returns result 2322, with the phone text under
        // FORGET_PWASSWORD_PHONE_TAG, to its own caller and closes. Any other result goes to the
        // base class and this screen stays open.
        if (resultCode == Activity.RESULT_OK) {
            // 把手机号返回给调用界面
            setResult(2322, getIntent().putExtra("FORGET_PWASSWORD_PHONE_TAG", phoneEdit.getText().toString()));
            finish();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // sendCodeTimer is set in initViews, so this needs onCreate to have got that far.
        sendCodeTimer.saveCountdown();
    }
}
