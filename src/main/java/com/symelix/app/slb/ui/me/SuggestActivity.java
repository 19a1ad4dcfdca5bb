/*
 * Feedback screen. The user types a suggestion and taps submit. Blank text (after trimming) only
 * shows a toast. Otherwise a FeedbackRequest carrying the user's id and the text is sent, and
 * SuggestResponseCallback handles the reply.
 */
package com.symelix.app.slb.ui.me;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.common.ui.base.ActivityHandler;
import com.symelix.app.slb.common.ui.base.BaseTitleBarActivity;
import com.symelix.app.slb.net.request.FeedbackRequest;
import com.symelix.app.slb.net.response.BaseHttpResponse;

public class SuggestActivity extends BaseTitleBarActivity implements View.OnClickListener {
    
    private Button submitButton;
    
    private EditText suggestEditText;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }
    
    private void initView() {
        setContentView(R.layout.activity_suggest);
        showLeftButton();
        setTitle(R.string.advice_title);
        suggestEditText = (EditText)findViewById(R.id.edt_suggest_content);
        submitButton = (Button)findViewById(R.id.btn_submit_suggest);
        submitButton.setOnClickListener(this);
    }
    
    /**
     * A field initializer, so the callback exists before onCreate and is shared by every
     * submission.
     */
    private ActivityHandler submitCallback = new SuggestResponseCallback(this, this);
    
    private void submitSuggestion() {
        // Trimmed so that text made only of spaces counts as empty.
        final String content = suggestEditText.getText().toString().trim();
        // Expects a logged-in user; SettingActivity opens this screen only when getUserInfo() is
        // non-null, and the id is read before the text is checked.
        String serialNumber = ShanlinBaoApplication.getInstance().getUserInfo().getId();
        if ("".equals(content)) {
            ShanlinBaoApplication.getInstance().showToast(R.string.advice_toast_message);
        } else {
            mAsyncHttpClient.sendRequest(this, new FeedbackRequest(serialNumber, content),
                BaseHttpResponse.class, submitCallback, true);
        }
    }
    
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_submit_suggest:
                submitSuggestion();
                break;
        }
    }
}
