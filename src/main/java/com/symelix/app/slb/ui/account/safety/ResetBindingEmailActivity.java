/*
 * Changes the bound email. The user types the old address, the new address, and the new address
 * again. Once the checks pass, the old and new addresses are sent with the user's id, and the
 * reply goes to resetEmailCallback. Validation happens entirely in submitReset, which the submit
 * button triggers.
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
import com.symelix.app.slb.net.request.SendUpdateEmailRequest;
import com.symelix.app.slb.net.response.BaseHttpResponse;

/**
 * 修改绑定邮箱Activity
 */
public class ResetBindingEmailActivity extends BaseTitleBarActivity implements View.OnClickListener {

    private EditText oldEmailEditText, newEmailEditText, confirmEmailEditText;
    private Button submitButton;

    private ActivityHandler resetEmailCallback = new ResetBindingEmailSuccessCallback(this, this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initViews();
    }

    /**
     * The layout must be set before the lookups below, because findViewById searches it.
     */
    private void initViews() {
        setContentView(R.layout.safety_reset_binding_email);
        setTitle(R.string.reset_binding_email);
        showLeftButton();

        oldEmailEditText = (EditText) findViewById(R.id.contact_old_email);
        newEmailEditText = (EditText) findViewById(R.id.contact_new_email);
        confirmEmailEditText = (EditText) findViewById(R.id.contact_verify_email);
        submitButton = (Button) findViewById(R.id.action_reset_email_submit);

        submitButton.setOnClickListener(this);

        oldEmailEditText.setOnFocusChangeListener(new FocusBackgroundListener(this, R.drawable.input_frame_solider_no_bottom,
                R.drawable.input_frame_blue_no_bottom));
        newEmailEditText.setOnFocusChangeListener(new FocusBackgroundListener(this, R.drawable.input_frame_solider_no_bottom,
                R.drawable.input_frame_blue_no_bottom));
    }

    /**
     * Only the old address being empty, the new address's format and its confirmation are checked;
     * the old one is sent as typed.
     */
    private void submitReset() {
        // Read before validation, so it is fetched even when a check then fails.
        final String userId = ShanlinBaoApplication.getInstance().getUserInfo().getId();
        String oldEmail = oldEmailEditText.getText().toString().trim();
        String newEmail = newEmailEditText.getText().toString().trim();
        // Read, trimmed and compared with the new address, but not sent.
        String confirmEmail = confirmEmailEditText.getText().toString().trim();

        if("".equals(oldEmail)) {
            ShanlinBaoApplication.getInstance().showToast(R.string.input_old_binding_email);
        }
        else if("".equals(newEmail)) {
            ShanlinBaoApplication.getInstance().showToast(R.string.input_new_binding_email);
        }
        else if(!FormatUtil.isEmail(newEmail)) {
            ShanlinBaoApplication.getInstance().showToast(R.string.input_correct_email_format);
        }
        else if(!newEmail.equals(confirmEmail)) {
            ShanlinBaoApplication.getInstance().showToast(R.string.input_correct_email_format);
        }
        else {
            final SendUpdateEmailRequest request = new SendUpdateEmailRequest(userId, oldEmail, newEmail);
            mAsyncHttpClient.doRequest(this, request, BaseHttpResponse.class, resetEmailCallback, true);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the submit button sends clicks here.
        switch (v.getId()) {
            case R.id.action_reset_email_submit:
                submitReset();
                break;
        }
    }
}
