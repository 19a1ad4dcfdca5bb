/*
 * Changes the signed-in user's trading password with the same flow as the login-password screen.
 * Three trimmed inputs are checked in order, and an UpdatePasswordRequest of type "2" is sent only
 * when all of them pass; its response goes to resetCallback.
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
import com.symelix.app.slb.net.request.UpdatePasswordRequest;
import com.symelix.app.slb.net.response.BaseHttpResponse;

/**
 * 重置交易密码Activity
 * 
 */
public class ResetTradingPasswordActivity extends BaseTitleBarActivity implements View.OnClickListener {

  private EditText oldPasswordEditText;
  private EditText newPasswordEditText;
  private EditText confirmPasswordEditText;
  private Button submitButton;

  /**
   * Receives the response to the request sent by submitReset.
   */
  private ActivityHandler resetCallback = new ResetTradingPasswordSuccessCallback(this, this);

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initViews();
  }

  private void initViews() {
    setContentView(R.layout.activity_reset_trade_password);
    initTitleBar();
    oldPasswordEditText = (EditText) findViewById(R.id.edt_old_trade_password);
    newPasswordEditText = (EditText) findViewById(R.id.edt_new_trade_password);
    confirmPasswordEditText = (EditText) findViewById(R.id.edt_confirmp_password);
    submitButton = (Button) findViewById(R.id.btn_reset_trade_ok);
    submitButton.setOnClickListener(this);

    oldPasswordEditText.setOnFocusChangeListener(new FocusBackgroundListener(this,
        R.drawable.layout_search_top_bg_able, R.drawable.layout_search_top_bg_disable));
    newPasswordEditText.setOnFocusChangeListener(new FocusBackgroundListener(this,
        R.drawable.layout_search_top_bg_able, R.drawable.layout_search_top_bg_disable));
    confirmPasswordEditText.setOnFocusChangeListener(new FocusBackgroundListener(this,
        R.drawable.layout_search_top_bg_able, R.drawable.layout_search_top_bg_disable));
  }

  private void initTitleBar() {
    setTitle(R.string.update_trade_password_title);
    showLeftButton();
  }

  /**
   * The first failing check shows its toast and ends the call, in this order: old empty, new
   * empty, either under 8 characters, new rejected by FormatUtil.isValidPassword, confirmation
   * empty, new and confirmation differing. The pattern check runs only after both lengths pass, so
   * a 6-character new password gets the length toast, not the pattern toast.
   */
  private void submitReset() {
    String id = ShanlinBaoApplication.getInstance().getUserInfo().getId();
    String oldPassword = oldPasswordEditText.getText().toString().trim();
    String newPassword = newPasswordEditText.getText().toString().trim();
    String secondNewPassword = confirmPasswordEditText.getText().toString().trim();
    if (StringUtil.isEmpty(oldPassword)) {
      ShanlinBaoApplication.getInstance().showToast(R.string.input_old_password_toast);
    } else if (StringUtil.isEmpty(newPassword)) {
      ShanlinBaoApplication.getInstance().showToast(R.string.input_new_password_toast);
    } else if (newPassword.length() < 8 || oldPassword.length() < 8) {
      ShanlinBaoApplication.getInstance().showToast(R.string.reset_old_pass_error);
    } else if (!FormatUtil.isValidPassword(newPassword)) {
      ShanlinBaoApplication.getInstance().showToast(R.string.register_password_pattern_error);
    } else if (StringUtil.isEmpty(secondNewPassword)) {
      ShanlinBaoApplication.getInstance().showToast(R.string.update_login_confirm_password_tip);
    } else if (!newPassword.equals(secondNewPassword)) { // 判断两次密码输入是否一致
      ShanlinBaoApplication.getInstance().showToast(R.string.password_inconsistency_error);
    } else {
      // "2" selects the trading password, against "1" in ResetLoginPasswordActivity. The
      // confirmation value sent equals newPassword once the check above has passed.
      mAsyncHttpClient.sendRequest(this, new UpdatePasswordRequest("2", id, oldPassword, secondNewPassword),
          BaseHttpResponse.class, resetCallback, true);
    }
  }

  @Override
  public void onClick(View view) {
    switch (view.getId()) {
    case R.id.btn_reset_trade_ok:
      submitReset();
      break;
    }
  }
}
