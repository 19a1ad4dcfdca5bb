/*
 * First step of changing the bound phone. The user proves identity with the trade password and can
 * ask for a verification code for the currently bound number. Code requests are limited by
 * sendCount and failCount, which are package-private and only reset in this class. On the
 * requestVerifyCode path, once failCount reaches five, the code shown in mobileTextView must be
 * typed before another code is requested. requestedMobiles records the numbers this instance has
 * sent to, so the first request for a number starts its counters again.
 */
package com.symelix.app.slb.ui.account.safety;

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
import com.symelix.app.slb.net.request.CheckMobileRequest;
import com.symelix.app.slb.net.response.BaseHttpResponse;

import java.util.ArrayList;

public class ResetBindingPhoneStepOneActivity extends BaseTitleBarActivity implements View.OnClickListener {
    private Button getCodeButton, nextButton;
    private EditText passwordEditText;

    private VerifyCodeButtonHelper verifyCodeHelper;
    /**
     * Numbers this activity has sent a code to. It is never cleared, so it lasts as long as the
     * activity.
     */
    private ArrayList<String> requestedMobiles;

    private LinearLayout verifyCodeLayout;
    private EditText verifyCodeEditText;
    private TextView mobileTextView;
    /**
     * Package-private. This class only sets it to false, on the first request for a number.
     */
    boolean verifyCodeNeeded;
    private String userId;

    int sendCount = 0;
    int failCount = 0;

    private ActivityHandler passwordCheckCallback = new ResetBindingPhoneStepOneNextCallback(this, this);
    private ActivityHandler sendCodeCallback = new ResetBindingPhoneStepOneCodeCallback(this, this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initViews();
        initData();
    }

    private void initViews() {
        setContentView(R.layout.safety_reset_binding_phone_step_one);

        initTitle();

        getCodeButton = (Button) findViewById(R.id.action_send_code);
        passwordEditText = (EditText) findViewById(R.id.input_trade_password);
        nextButton = (Button) findViewById(R.id.action_reset_phone_next);

        getCodeButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);

        verifyCodeHelper = new VerifyCodeButtonHelper(this, getCodeButton);
        mobileTextView = (TextView) findViewById(R.id.random_number);
        verifyCodeLayout = (LinearLayout) findViewById(R.id.verify_code_layout);
        verifyCodeEditText = (EditText) findViewById(R.id.action_verify_code);
        // Fills mobileTextView with the code the user must copy when the extra check row is shown.
        FormatUtil.setRandomCode(mobileTextView);

        passwordEditText.setOnFocusChangeListener(new FocusBackgroundListener(this,
                R.drawable.input_frame_solider_first, R.drawable.input_frame_blue_first));
    }

    private void initData() {
        // Read once, so later code requests use this id.
        userId = ShanlinBaoApplication.getInstance().getUserInfo().getId();
        requestedMobiles = new ArrayList<>();
    }

    private void initTitle() {
        setTitle(R.string.reset_binding_phone);
        showLeftButton();
    }

    private void submitPassword() {
        String password = passwordEditText.getText().toString().trim();
        if(StringUtil.isEmpty(password)) {
            ShanlinBaoApplication.getInstance().showToast(R.string.input_old_password);
        }
        else if(password.length() < 6) {
            // Length is checked after trimming. For example, "12345 " trims to five characters and
            // is rejected.
            ShanlinBaoApplication.getInstance().showToast(R.string.password_for_six_digit_number);
        }
        else {
            String mobile = ShanlinBaoApplication.getInstance().getUserInfo().getMobile();
            // The password is sent with the bound mobile number and a fixed tag string, the same
            // tag the code requests use.
            CheckMobileRequest request = new CheckMobileRequest(password, mobile, "\u4fee\u6539\u7ed1\u5b9a\u624b\u673a");
            mAsyncHttpClient.doRequest(this, request, BaseHttpResponse.class, passwordCheckCallback, true);
        }
    }

    final void requestVerifyCode() {
        String randomNumber = mobileTextView.getText().toString().trim();
        String verifyCode = verifyCodeEditText.getText().toString().trim();
        // Hard limits come first: 100 sends or 10 failures block the request with a toast.
        if(sendCount >= 100 || failCount >= 10) {
            ShanlinBaoApplication.getInstance().showToast(R.string.send_count_exceed_limit);
        }
        else {
            // failCount is below 10 here, so the code row shows exactly when failCount is at least
            // 5. For example, failCount 6 makes it visible, and an empty or wrong entry stops with
            // a toast. failCount 3 hides it, and the code request is sent straight away.
            if(failCount > 4 && failCount < 10) {
                verifyCodeLayout.setVisibility(View.VISIBLE);
            }
            else {
                verifyCodeLayout.setVisibility(View.GONE);
            }

            if(verifyCodeLayout.getVisibility() == View.VISIBLE) {
                if(StringUtil.isEmpty(verifyCode)) {
                    ShanlinBaoApplication.getInstance().showToast(R.string.input_verify_code);
                    return;
                }
                else {
                    // Exact, case-sensitive match against the trimmed text of mobileTextView.
                    if(!verifyCode.equals(randomNumber)) {
                        ShanlinBaoApplication.getInstance().showToast(R.string.verify_code_failed);
                        return;
                    }
                }
            }

            String mobile = ShanlinBaoApplication.getInstance().getUserInfo().getMobile();
            String tag = "\u4fee\u6539\u7ed1\u5b9a\u624b\u673a";
            // Reached only when the row is hidden or the typed code matched.
            verifyCodeHelper.submitVerifyCode(mobile, tag, userId, ApiUrl.Url_GetValidCodeOther.getUrl());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.action_reset_phone_next:
                submitPassword();
                break;
            case R.id.action_send_code:
                String mobile = ShanlinBaoApplication.getInstance().getUserInfo().getMobile();

                // A number not yet in the list, as on the first click, resets both counters and
                // the flag.
                if(!requestedMobiles.contains(mobile)) {
                    verifyCodeNeeded = false;
                    sendCount = 0;
                    failCount = 0;
                }

                // Sends straight away when no extra check is needed, and also when failCount is
                // over 10 or sendCount is 100 or more. Otherwise the request goes through
                // requestVerifyCode and its limits. The number is recorded only on this direct
                // path.
                if(failCount > 10 || sendCount >= 100 || !verifyCodeNeeded) {
                    String tag = "\u4fee\u6539\u7ed1\u5b9a\u624b\u673a";
                    verifyCodeHelper.sendValidCode(tag, mobile, sendCodeCallback);
                    requestedMobiles.add(mobile);
                }
                else {
                    requestVerifyCode();
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        verifyCodeHelper.saveCountdown();
    }
}
