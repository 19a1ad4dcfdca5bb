/*
 * Collects a real name and an ID number, checks them on the device, and sends them to verify the
 * logged-in user's identity. On creation it first asks the server for the user's verification
 * count, and the reply goes to a separate callback. Each submission that passes the local checks
 * raises failCount before the request is sent. The click handler checks that count straight away
 * and sends the user to login once it is above three.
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
import com.symelix.app.slb.libs.util.IdCardValidator;
import com.symelix.app.slb.net.request.RealNameCountRequest;
import com.symelix.app.slb.net.request.VerifyIdentityRequest;
import com.symelix.app.slb.net.response.AuthenticationCountResponse;
import com.symelix.app.slb.net.response.BaseHttpResponse;

public class AuthenticationActivity extends BaseTitleBarActivity implements View.OnClickListener {
    private EditText nameEditText;
    private EditText idNumberEditText;
    private Button submitButton;

    /**
     * Package-private, so other classes in this package can reach it. It starts at zero for each
     * activity instance, and only submissions that pass the local checks raise it.
     */
    int failCount = 0;

    String name = "", idNumber = "";

    /** 查询实名认证次数 */
    private ActivityHandler countCallback = new AuthCountCallback(this, this);
    /** 提交实名认证信息*/
    private ActivityHandler submitCallback = new AuthInfoSaveCallback(this, this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initViews();

        loadData();
    }

    private void initViews() {
        setContentView(R.layout.authentication_layout);
        setTitle(R.string.authentication_title);
        showLeftButton();

        nameEditText = (EditText) findViewById(R.id.input_name);
        idNumberEditText = (EditText) findViewById(R.id.input_id_number);
        submitButton = (Button) findViewById(R.id.action_submit);

        submitButton.setOnClickListener(this);

        nameEditText.setOnFocusChangeListener(new FocusBackgroundListener(this, R.drawable.input_frame_solider, R.drawable.input_frame_blue));
        idNumberEditText.setOnFocusChangeListener(new FocusBackgroundListener(this, R.drawable.input_frame_solider_top_bottom, R.drawable.input_frame_blue_top_bottom));
    }

    private void loadData() {
        requestAuthCount();
    }

    private void requestAuthCount() {
        String userId = ShanlinBaoApplication.getInstance().getUserInfo().getId();
        RealNameCountRequest request = new RealNameCountRequest(userId);
        mAsyncHttpClient.doRequest(this, request, AuthenticationCountResponse.class, countCallback, false);
    }

    final void checkFailCount() {
        if (failCount > 3) {
            gotoLoginActivity();
            finish();
        }
    }

    /**
     * 提交验证
     */
    private void submitAuthentication() {
        // Every space is removed, not only those at the ends. The ID is also uppercased, so a
        // lowercase x is sent as X.
        name = nameEditText.getText().toString().trim().replace(" ", "");
        idNumber = idNumberEditText.getText().toString().trim().toUpperCase().replace(" ", "");

        try {

            String idCardCheck = IdCardValidator.validate(idNumber);
            String userId = ShanlinBaoApplication.getInstance().getUserInfo().getId();

            // The validator's message is checked first, and an empty result means the number
            // passed. Only then are the empty name, empty ID and length checks reached, so a bad
            // ID together with an empty name shows the ID error.
            if (!"".equals(idCardCheck)) {
                ShanlinBaoApplication.getInstance().showToast(idCardCheck);//身份证错误提示
            } else if ("".equals(name)) {
                ShanlinBaoApplication.getInstance().showToast(R.string.input_your_name);
            } else if ("".equals(idNumber)) {
                ShanlinBaoApplication.getInstance().showToast(R.string.input_your_idnumber);
            } else if (idNumber.length() != 18) {
                ShanlinBaoApplication.getInstance().showToast(R.string.idnumber_incomplete);
            } else {

                // Raised before the request is sent, so it counts attempts made, not answers
                // received.
                failCount++;

                imageProgressDialog.setCancelable(false);
                imageProgressDialog.setCanceledOnTouchOutside(false);

                VerifyIdentityRequest request = new VerifyIdentityRequest(userId, name, idNumber);

                mAsyncHttpClient.doRequest(this, request, BaseHttpResponse.class, submitCallback, true);
            }
        } catch (Exception e) {
            // Any exception is printed and swallowed. If it happens before the increment,
            // failCount keeps its old value and nothing is sent.
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.action_submit:
                submitAuthentication();
                // Runs right after the submit call, before any response can arrive. With failCount
                // at 3, a fourth valid submit raises it to 4, which opens login and finishes this
                // screen. A submit that fails validation leaves the count unchanged.
                checkFailCount();
                break;
        }
    }
}
