/*
 * Second reset screen: it checks a new password and its confirmation, then sends a reset request
 * with the phone number and SMS code passed in by ForgetPasswordFirstActivity and the device IP
 * address. The submit button is wired to a ForgetPasswordSecondClickListener built with this
 * activity, and the reply goes to resetCallback.
 */
package com.symelix.app.slb.ui.login;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.common.ui.base.ActivityHandler;
import com.symelix.app.slb.common.ui.base.BaseTitleBarActivity;
import com.symelix.app.slb.common.ui.base.FocusBackgroundListener;
import com.symelix.app.slb.libs.util.FormatUtil;
import com.symelix.app.slb.libs.util.NetworkUtil;
import com.symelix.app.slb.libs.util.StringUtil;
import com.symelix.app.slb.net.request.ResetPasswordRequest;
import com.symelix.app.slb.net.response.BaseHttpResponse;

/**
 * 设置新密码
 **/
public class ForgetPasswordSecondActivity extends BaseTitleBarActivity {
    /**
     * 新密码
     */
    private EditText newPasswordEdit;
    /**
     * 二次确定密码
     */
    private EditText confirmPasswordEdit;
    /**
     * 提交按钮
     */
    private Button submitButton;
    private String mobile;
    /**
     * Both listeners are built in field initializers, before onCreate runs.
     */
    private View.OnClickListener submitClickListener = new ForgetPasswordSecondClickListener(this);
    private ActivityHandler resetCallback = new ForgetPasswordSecondResultHandler(this, this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_forget_password_second);
        mobile = getIntent().getStringExtra("ForgetPasswordSecondActivity.FOGRGET_PWD_MOBILE");
        // An empty phone extra finishes the screen, but initViews still runs, because finish does
        // not end onCreate early.
        if (StringUtil.isEmpty(mobile)) finish();
        initViews();
    }

    /**
     * 初始化Views
     */
    private void initViews() {
        setTitle(R.string.set_new_password);
        showLeftButton();

        newPasswordEdit = (EditText) findViewById(R.id.password_edit);
        confirmPasswordEdit = (EditText) findViewById(R.id.confirm_password_edit);
        submitButton = (Button) findViewById(R.id.submit_button);
        submitButton.setOnClickListener(submitClickListener);
        newPasswordEdit.setOnFocusChangeListener(new FocusBackgroundListener(this, R.drawable.bg_normal_password_input, R.drawable.bg_focused_password_input));
        confirmPasswordEdit.setOnFocusChangeListener(new FocusBackgroundListener(this, R.drawable.bg_normal_password_input, R.drawable.bg_focused_password_input));
    }

    /**
     * 提交密码
     */
    final void submitNewPassword() {
        String password = newPasswordEdit.getText().toString();
        String confirmPassword = confirmPasswordEdit.getText().toString();
        // Read from the launching intent on each submit; the first screen already trimmed it.
        String msgCode = getIntent().getStringExtra("FORGET_PASSWORD_MSG_CODE_TAG");


        // Checks run in order and stop at the first failure with a toast: not empty, at least 8
        // characters, at least one digit and one letter, confirmation present, both equal, and an
        // SMS code of at least 6 characters. "abcdefgh" passes the length check but fails the
        // digit check.
        if (StringUtil.isEmpty(password)) {
            ShanlinBaoApplication.getInstance().showToast(R.string.input_your_password);
        } else if (password.length() < 8) {
            ShanlinBaoApplication.getInstance().showToast(R.string.password_length_limit);
        } else if (!FormatUtil.containsDigit(password) || !FormatUtil.containsLetter(password)) {
            ShanlinBaoApplication.getInstance().showToast(R.string.tip_password_format);
        } else if (StringUtil.isEmpty(confirmPassword)) {
            ShanlinBaoApplication.getInstance().showToast(R.string.input_confirm_password);
        } else if (!password.equals(confirmPassword)) {
            ShanlinBaoApplication.getInstance().showToast(R.string.password_not_equal);
        } else if (StringUtil.isEmpty(msgCode) || msgCode.length() < 6) {
            ShanlinBaoApplication.getInstance().showToast(R.string.input_six_digital_code);
        } else {
            // The confirmation is sent as the password, since by now it equals the password; "1"
            // and the IP address from NetworkUtil go along with the phone and code.
            ResetPasswordRequest resetPasswordRequest = new ResetPasswordRequest(confirmPassword, mobile, "1", msgCode, NetworkUtil.getIpAddress2(this));
            mAsyncHttpClient.send(this, resetPasswordRequest, BaseHttpResponse.class, resetCallback, true);
        }
    }
}
