/*
 * Lets a logged-in user reset the gesture password by first re-entering the login password. The
 * entered text is checked locally against the MD5 hash stored in the application's user info. On a
 * match, the current gesture password is cleared and the gesture creation screen replaces this
 * one.
 */
package com.symelix.app.slb.ui.me;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.common.ui.base.BaseTitleBarActivity;
import com.symelix.app.slb.common.ui.base.FocusBackgroundListener;
import com.symelix.app.slb.common.ui.view.gestrue.CreateGesturePasswordActivity;
import com.symelix.app.slb.libs.util.Md5Util;

/**
 * 修改手势密码
 */
public class GestruePwdResetActivity extends BaseTitleBarActivity implements View.OnClickListener {

    // 密码输入框
    private EditText passwordInput;
    // 确定按钮
    private Button confirmButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    private void initViews() {
        setContentView(R.layout.activity_gesture_reset);
        showLeftButton();
        setTitle(R.string.change_gesture_password_tips);

        confirmButton = (Button) findViewById(R.id.submit_button);
        passwordInput = (EditText) findViewById(R.id.password_input);

        // Swaps the input's background drawable between the focus and blur versions as focus
        // changes.
        passwordInput.setOnFocusChangeListener(new FocusBackgroundListener(this, R.drawable.input_bg_focus, R.drawable.input_bg_blur));
        confirmButton.setOnClickListener(this);
    }

    private void submitPassword() {
        String pwd = passwordInput.getText().toString();
        // Reads the stored hash before any check, so this screen assumes user info is present,
        // that is, a logged-in user.
        String md5Pwd = ShanlinBaoApplication.getInstance().getUserInfo().getLoginPassword();
        // Checks run in order and stop at the first failure: an empty input shows the hint toast,
        // and a 6-character input shows the length toast without being hashed. Only input of 8 or
        // more characters is hashed and compared with the stored value.
        if (pwd.length() <= 0) {
            ShanlinBaoApplication.getInstance().showToast(R.string.hint_password);
        } else if (pwd.length() < 8) {
            ShanlinBaoApplication.getInstance().showToast(R.string.error_password_length);
        } else if (!Md5Util.md5(pwd).equals(md5Pwd)) {
            ShanlinBaoApplication.getInstance().showToast(R.string.message_password_error);
        } else {
            // The old gesture password is cleared before the creation screen opens. finish()
            // removes this screen, so Back from the creation screen does not return to the
            // password prompt.
            ShanlinBaoApplication.getInstance().getGestureManager().clearPassword();
            Intent intent = new Intent(this, CreateGesturePasswordActivity.class);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.submit_button: {
                submitPassword();
                break;
            }

            default:
                break;
        }
    }
}
