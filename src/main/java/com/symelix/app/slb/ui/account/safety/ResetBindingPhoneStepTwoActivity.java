/*
 * Lets the signed-in user bind a new mobile number: the send button asks for an SMS code, and the
 * next button submits the number and code as an UpdateBindMobileRequest. Each press of the send
 * button is gated by per-number state. sentPhones records numbers already sent to, and failCount,
 * retryCount and sendAllowed choose between the plain sendValidCode path and the checked
 * checkAndSendCode path. Those three fields are package-visible, so other classes in the package
 * can change them between presses; within this class only onClick resets them. Server responses go
 * to the two ActivityHandler fields.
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
import com.symelix.app.slb.net.request.UpdateBindMobileRequest;
import com.symelix.app.slb.net.response.BaseHttpResponse;

import java.util.ArrayList;

public class ResetBindingPhoneStepTwoActivity extends BaseTitleBarActivity implements
    View.OnClickListener {

  private Button nextButton;
  private EditText phoneEditText;
  private Button sendCodeButton;
  private EditText codeEditText;
  private VerifyCodeButtonHelper smsCodeSender;
  private String userId;
  String phone;
  private TextView phoneTextView;
  private LinearLayout imageCodeLayout;
  private EditText imageCodeEditText;
  int failCount = 0;
  int retryCount = 0;
  boolean sendAllowed;
  /**
   * Numbers that have gone through the sendValidCode path; a number missing from this list resets
   * the counters on its next press.
   */
  private ArrayList<String> sentPhones;

  /**
   * Receives the response to the bind request sent by submitNewPhone.
   */
  private ActivityHandler codeCallback = new ResetBindingPhoneStepTwoSuccessCallback(this, this);
  /**
   * Receives the response to the SMS send made through sendValidCode in onClick.
   */
  private ActivityHandler smsCallback = new ResetBindingPhoneStepTwoCodeCallback(this, this);

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initViews();
    initData();
  }

  private void initViews() {
    setContentView(R.layout.activity_update_binding_phone_two);
    initTitleBar();
    phoneEditText = (EditText) findViewById(R.id.edt_phone_number);
    sendCodeButton = (Button) findViewById(R.id.btn_send_code);
    codeEditText = (EditText) findViewById(R.id.edt_verify_code);
    nextButton = (Button) findViewById(R.id.btn_next);

    sendCodeButton.setOnClickListener(this);
    nextButton.setOnClickListener(this);
    //随机验证码
    phoneTextView = (TextView) findViewById(R.id.phone_random_code_text);
    imageCodeLayout = (LinearLayout) findViewById(R.id.image_code_layout);
    imageCodeEditText = (EditText) findViewById(R.id.edt_image_code);
    FormatUtil.setRandomCode(phoneTextView);
    phoneTextView.setOnClickListener(this);

    smsCodeSender = new VerifyCodeButtonHelper(this, sendCodeButton);
    phoneEditText.setOnFocusChangeListener(new FocusBackgroundListener(this,
        R.drawable.layout_input_top_bg_common_able, R.drawable.layout_input_top_bg_common_disable));
    codeEditText.setOnFocusChangeListener(new FocusBackgroundListener(this,
        R.drawable.layout_input_bottom_bg_common_able, R.drawable.layout_input_bottom_bg_common_disable));
    imageCodeEditText.setOnFocusChangeListener(new FocusBackgroundListener(this,
        R.drawable.layout_input_bottom_bg_common_able, R.drawable.layout_input_bottom_bg_common_disable));
  }

  private void initData() {
    userId = ShanlinBaoApplication.getInstance().getUserInfo().getId();
    sentPhones = new ArrayList<String>();
  }

  private void initTitleBar() {
    setTitle(R.string.input_new_phone_title);
    showLeftButton();
  }

  /**
   * Checks the typed number, then from retryCount 5 also demands the image code. With retryCount 5
   * the image-code row is shown and the typed text must equal phoneTextView's text exactly; with
   * retryCount 4 the row is hidden and that check is skipped. At failCount 100 or retryCount 10 no
   * code is requested and a toast is shown instead.
   */
  final void checkAndSendCode() {
    phone = phoneEditText.getText().toString().trim();
    if (StringUtil.isEmpty(phone)) {
      ShanlinBaoApplication.getInstance().showToast(R.string.phone_empty_toast);
    } else if (!FormatUtil.isPhoneNumber(phone)) {
      ShanlinBaoApplication.getInstance().showToast(R.string.phone_format_error_toast);
    }  else {
    	String phoneStr = phoneTextView.getText().toString().trim();
        String imageEdtStr = imageCodeEditText.getText().toString().trim();
        if (failCount < 100 && retryCount < 10) {
          if (retryCount > 4 && retryCount < 10) {
            imageCodeLayout.setVisibility(View.VISIBLE);
          } else {
            imageCodeLayout.setVisibility(View.GONE);
          }

          if (imageCodeLayout.getVisibility() == View.VISIBLE) {
            if (StringUtil.isEmpty(imageEdtStr)) {
              ShanlinBaoApplication.getInstance().showToast(R.string.random_code_set);
              return;
            } else if (!imageEdtStr.equals(phoneStr)) {
              ShanlinBaoApplication.getInstance().showToast(R.string.random_code_error);
              return;
            }
          }
          // Passes the purpose label, the user id and the update-phone code URL to the helper
          // bound to sendCodeButton.
          smsCodeSender.submitVerifyCode(phone, "绑定新手机", userId,
              ApiUrl.Url_GetvalidCode_UpatePhone.getUrl());
        } else {
          ShanlinBaoApplication.getInstance().showToast(R.string.random_code_hide);
        }
    }
  }

  /**
   * Re-reads the number from the field at submit time; only the code is checked here, and a code
   * shorter than 6 characters after trimming is refused before any request.
   */
  private void submitNewPhone() {
    phone = phoneEditText.getText().toString().trim();
    String code = codeEditText.getText().toString().trim();
    if (StringUtil.isEmpty(code)) {
      ShanlinBaoApplication.getInstance().showToast(R.string.code_empty_toast);
    } else if (code.length() < 6) {
      ShanlinBaoApplication.getInstance().showToast(R.string.code_length_error_toast);
    } else {
      mAsyncHttpClient.sendRequest(this, new UpdateBindMobileRequest(userId, phone, code),
          BaseHttpResponse.class, codeCallback, true);
    }
  }

  @Override
  public void onClick(View view) {
    switch (view.getId()) {
    case R.id.btn_send_code:
        String strCodePhone = phoneEditText.getText().toString().trim();
        // A number not sent to before starts fresh, with sendAllowed false and both counters at
        // zero. That forces the else branch below, so the first press for any new number goes
        // straight to sendValidCode and records the number.
        if (!sentPhones.contains(strCodePhone)) {
          sendAllowed = false;
          failCount = 0;
          retryCount = 0;
        }
        // The checked path runs only when both counters are under their limits and sendAllowed is
        // true; otherwise the code goes out through sendValidCode with smsCallback.
        if (retryCount < 10 && failCount < 100 && sendAllowed) {
          checkAndSendCode();
        } else {
          smsCodeSender.sendValidCode("绑定新手机", strCodePhone, smsCallback);
          sentPhones.add(strCodePhone);
        }
        break;
    case R.id.btn_next: // 提交新手机号码
      submitNewPhone();
      break;
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    smsCodeSender.saveCountdown();
  }
}
