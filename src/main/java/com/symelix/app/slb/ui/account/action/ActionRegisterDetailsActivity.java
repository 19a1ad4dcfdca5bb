/*
 * Register-campaign details screen. It fills a text from a format resource and sets up one button
 * by login state: logged-out users are led to registration, logged-in users to buying.
 */
package com.symelix.app.slb.ui.account.action;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.common.ui.base.BaseTitleBarActivity;

/**
 * 注册活动详情.
 *
 */
public class ActionRegisterDetailsActivity extends BaseTitleBarActivity{

    private TextView tvContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    private void initViews() {
        this.setContentView(R.layout.activity_register_details);
        setTitle(R.string.action_register_title);
        showLeftButton();

        initButton();

        tvContent = (TextView) findViewById(R.id.tv_content);
        String endRegisterGift = "";
        String registerDialog = getString(R.string.action_register_friend_content);
        // endRegisterGift is substituted into the format placeholder of the string resource.
        registerDialog = String.format(registerDialog, endRegisterGift);
        tvContent.setText(registerDialog);
    }

    private void initButton() {
        Button btn = (Button) findViewById(R.id.btn_register);
        // A null user info means logged out. The label and listener are set together in each
        // branch, so the button's text and action always agree.
        if (ShanlinBaoApplication.getInstance().getUserInfo() == null) {
            btn.setText(R.string.register_now_title);
            btn.setOnClickListener(new RegisterRedirectClickListener(this));
        } else {
            btn.setText(R.string.buy_now_title);
            btn.setOnClickListener(new BuyExperienceRedirectClickListener(this));
        }
    }
}
