/*
 * Lets a user reset the gesture password after re-entering the login password. The confirm button
 * leads through onClick to checkPassword, which validates the input. On a match it clears the
 * stored gesture and opens the screen that records a new one.
 */
package com.symelix.app.slb.ui.more;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.common.ui.base.BaseTitleBarActivity;
import com.symelix.app.slb.common.ui.base.FocusHintListener;
import com.symelix.app.slb.common.ui.view.gestrue.CreateGesturePasswordActivity;
import com.symelix.app.slb.libs.util.PasswordUtils;

/**
 * 重置手势密码
 */
public class GestruePwdResetActivity extends BaseTitleBarActivity implements
        View.OnClickListener {
    private Button confirmButton;
    private EditText passwordInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    private void initViews() {
        setContentView(R.layout.gestrue_pwd_reset_activity);
        showLeftButton();
        setTitle(R.string.reset_gestrue);

        confirmButton = (Button) findViewById(R.id.confirm);
        passwordInput = (EditText) findViewById(R.id.password_input);

        passwordInput
                .setOnFocusChangeListener(new FocusHintListener(this,
                        R.drawable.edit_text_bg, R.drawable.global_edit_bg));
        confirmButton.setOnClickListener(this);

    }

    /**
     * Checks run in order and stop at the first failure, each with its own toast: empty, shorter
     * than 8 characters, then PasswordUtils.encrypt of the input not equal to the stored login
     * password. For example, "abc" fails the length rule before any encryption is done. getUser()
     * is dereferenced with no null check, so a logged-in user is a precondition.
     */
    private void checkPassword() {

        String inPassword = passwordInput.getText().toString().trim();
        String loginPassword = ShanlinBaoApplication.getInstance().getUser()
                .getLoginPassword();
        if ("".equals(inPassword)) {
            ShanlinBaoApplication.getInstance().showToast(R.string.pwdNotNull);
        } else if (inPassword.length() < 8) {
            ShanlinBaoApplication.getInstance().showToast(R.string.pwdNotShort);
        } else if (!PasswordUtils.encrypt(inPassword)
                .equals(loginPassword)) {
            ShanlinBaoApplication.getInstance().showToast(R.string.pwdNotCorrect);
        } else {
            // The old gesture is cleared before the create screen starts, so the old gesture no
            // longer matches once the new one is being set.
            ShanlinBaoApplication.getInstance().getGestureManager().clear();
            // 跳转到创建手势密码activity
            startActivity(new Intent(this, CreateGesturePasswordActivity.class));
            // Finishing removes this screen from the back stack, so back from the create screen
            // does not return to the password prompt.
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.confirm:
                checkPassword();
                break;
        }
    }
}
