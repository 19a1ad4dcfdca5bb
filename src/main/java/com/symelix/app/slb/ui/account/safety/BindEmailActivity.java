/*
 * Takes an email address, checks that it is not empty and is well formed, and sends it with the
 * logged-in user's id to be bound. The result is handled by emailSubmitCallback.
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
import com.symelix.app.slb.net.request.SendEmailRequest;
import com.symelix.app.slb.net.response.BaseHttpResponse;

/**
 * 绑定邮箱Activity
 */
public class BindEmailActivity extends BaseTitleBarActivity implements View.OnClickListener {
    private EditText emailEditText;
    private Button submitButton;

    /**
     * Built when the field is initialised and reused for every submit.
     */
    private ActivityHandler emailSubmitCallback = new BindEmailSuccessCallback(this, this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initViews();
    }

    private void initViews() {
        setContentView(R.layout.safety_bind_email);
        showLeftButton();
        setTitle(R.string.bind_email_title);

        emailEditText = (EditText) findViewById(R.id.input_email);
        submitButton = (Button) findViewById(R.id.action_bind_email_submit);

        submitButton.setOnClickListener(this);

        emailEditText.setOnFocusChangeListener(new FocusBackgroundListener(this, R.drawable.input_frame_solider_no_bottom,
                R.drawable.input_frame_blue_no_bottom));
    }

    private void submitEmail() {
        // Only the ends are trimmed, so inner spaces reach the format check.
        String email = emailEditText.getText().toString().trim();
        String userId = ShanlinBaoApplication.getInstance().getUserInfo().getId();

        if("".equals(email)) {
            ShanlinBaoApplication.getInstance().showToast(R.string.input_bind_email);
        } else if(!FormatUtil.isEmail(email)) {
            ShanlinBaoApplication.getInstance().showToast(R.string.input_correct_email_format);
        } else {
            final SendEmailRequest request = new SendEmailRequest(userId, email);
            mAsyncHttpClient.doRequest(this, request, BaseHttpResponse.class, emailSubmitCallback, true);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the submit button is wired to this listener.
        switch (v.getId()) {
            case R.id.action_bind_email_submit:
                submitEmail();
                break;
        }
    }
}
