/*
 * Screen where the user sets a trading password. onCreate builds the views, wires the submit
 * button and focus backgrounds, and reads the mobile number from the cached user info. Submit runs
 * a chain of input checks, and only when all pass does it send an UpdateTradePasswordRequest.
 * TradePasswordSetCallback handles the reply.
 */
package com.symelix.app.slb.ui.account.safety;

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
import com.symelix.app.slb.libs.util.StringUtil;
import com.symelix.app.slb.net.request.UpdateTradePasswordRequest;
import com.symelix.app.slb.net.response.BaseHttpResponse;

/**
 * 设置交易密码
 */
public class SetTradingPasswordActivity extends BaseTitleBarActivity implements View.OnClickListener {

    private EditText passwordInput;
    /**
     * Package-private because TradePasswordSetCallback hashes this field's text after the request
     * succeeds. The text must therefore stay unchanged until the reply arrives.
     */
    EditText confirmPasswordInput;
    private Button submitButton;

    private String mobile;

    /**
     * Created along with the activity, with this as both the target and the source context. The
     * same instance serves every submit.
     */
    private ActivityHandler requestCallback = new TradePasswordSetCallback(this, this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initViews();
        // The mobile number is read once at creation and sent with every submit.
        loadMobile();
    }

    private void initViews() {
        setContentView(R.layout.activity_set_trade_password);
        initTitleBar();

        passwordInput = (EditText) findViewById(R.id.et_password);
        confirmPasswordInput = (EditText) findViewById(R.id.et_confirm_password);
        submitButton = (Button) findViewById(R.id.btn_submit);
        submitButton.setOnClickListener(this);
        passwordInput.setOnFocusChangeListener(new FocusBackgroundListener(
                this, R.drawable.bg_edittext_focus, R.drawable.bg_edittext_normal));
        confirmPasswordInput.setOnFocusChangeListener(new FocusBackgroundListener(
                this, R.drawable.bg_edittext_focus, R.drawable.bg_edittext_normal));
    }

    private void loadMobile() {
        mobile = ShanlinBaoApplication.getInstance().getUserInfo().getMobile();
    }

    private void initTitleBar() {
        setTitle(R.string.activity_title_set_trade_password);
        showLeftButton();
    }

    /**
     * Checks run in order and stop at the first failure, each with its own toast: empty password,
     * fewer than 8 characters, FormatUtil.isValidPassword, empty confirmation, mismatch. For
     * example, a 7-character password stops at the length check before the rule or the
     * confirmation is looked at.
     */
    private void submit() {
        // Both fields are trimmed, so spaces at either end neither count toward the 8-character
        // minimum nor break the match.
        String password = passwordInput.getText().toString().trim();
        String confirmPassword = confirmPasswordInput.getText().toString().trim();
        if (StringUtil.isEmpty(password)) {
            ShanlinBaoApplication.getInstance().showToast(R.string.toast_trade_pwd_empty);
        } else if (password.length() < 8) {
            ShanlinBaoApplication.getInstance().showToast(R.string.toast_password_tip);
        } else if (!FormatUtil.isValidPassword(password)) {
            ShanlinBaoApplication.getInstance().showToast(R.string.toast_password_rule_tip);
        }  else if (StringUtil.isEmpty(confirmPassword)) {
            ShanlinBaoApplication.getInstance().showToast(R.string.toast_trade_confirm_pwd_empty);
        } else if (!password.equals(confirmPassword)) {
            ShanlinBaoApplication.getInstance().showToast(R.string.toast_password_not_match);
        } else {
            // Sends confirmPassword, which equals password by this point, together with the stored
            // mobile number.
            mAsyncHttpClient.send(this,
                    new UpdateTradePasswordRequest(mobile, confirmPassword), BaseHttpResponse.class,
                    requestCallback, true);
        }
    }

    @Override
    public void onClick(View view) {
        // Only the submit button id is handled; any other id does nothing.
        switch (view.getId()) {
            case R.id.btn_submit:
                submit();
                break;
        }
    }
}
