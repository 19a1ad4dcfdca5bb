/*
 * Campaign details screen with a share icon. A logged-in user gets a share request from the base
 * class; anyone else is sent to the login screen first.
 */
package com.symelix.app.slb.ui.account.action;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;

/**
 * 活动详情.
 *
 */
public class ActionDetailsActivity extends BaseActionActivity implements android.view.View.OnClickListener {

    private ImageView shareImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    private void initViews() {
        setContentView(R.layout.activity_action_details);
        showLeftButton();
        setTitle(R.string.action_details_title);
        shareImage = (ImageView) findViewById(R.id.iv_share);
        shareImage.setOnClickListener(this);
    }

    private void onShareClick() {
        // A null user info is the logged-out case, so requestShareMsg is reached only when a user
        // is present.
        if (ShanlinBaoApplication.getInstance().getUserInfo() != null) {
            requestShareMsg("");
        } else {
            gotoLoginActivity();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_share:
                onShareClick();
                break;
        }
    }
}
