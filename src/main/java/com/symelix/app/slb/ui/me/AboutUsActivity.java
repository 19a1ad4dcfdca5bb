/*
 * Shows the app's about screen with the installed version name. Tapping the website or phone row
 * opens the address from the matching string resource through a generic VIEW intent. That intent
 * is launched only when the device reports an activity able to handle it.
 */
package com.symelix.app.slb.ui.me;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.symelix.app.slb.R;
import com.symelix.app.slb.common.ui.base.BaseTitleBarActivity;
import com.symelix.app.slb.libs.util.DeviceUtil;

/**
 * 关于首页
 */
public class AboutUsActivity extends BaseTitleBarActivity implements View.OnClickListener {

    // 版本号文本
    private TextView versionText;
    // 网址
    private RelativeLayout websiteLayout;
    // 咨询电话
    private RelativeLayout phoneLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    private void initViews() {
        setContentView(R.layout.activity_about_us);

        showLeftButton();
        setTitle(R.string.about_us_title);

        versionText = (TextView) findViewById(R.id.version_text);
        websiteLayout = (RelativeLayout) findViewById(R.id.website_layout);
        phoneLayout = (RelativeLayout) findViewById(R.id.phone_layout);

        // The version name comes from DeviceUtil at creation time, so it reflects the installed
        // package rather than any server value.
        versionText.setText(DeviceUtil.getVersionName(this));

        versionText.setOnClickListener(this);
        websiteLayout.setOnClickListener(this);
        phoneLayout.setOnClickListener(this);
    }

    /**
     * Builds an ACTION_VIEW intent from any URI string, so both web and telephone style addresses
     * go through the same path; if DeviceUtil.isIntentAvailable returns false the tap is silently
     * ignored instead of throwing ActivityNotFoundException.
     */
    private void openUrl(String url) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse(url);
        intent.setData(content_url);
        if (DeviceUtil.isIntentAvailable(AboutUsActivity.this, intent)) {
            startActivity(intent);
        }
    }

    @Override
    public void onClick(View v) {
        // The version text also has this listener but has no case, so its clicks fall into default
        // and do nothing.
        switch (v.getId()) {
            case R.id.website_layout: {
                String url = getString(R.string.shanlinbao_website);
                openUrl(url);
                break;
            }

            case R.id.phone_layout: {
                String url = getString(R.string.phone_url);
                openUrl(url);
                break;
            }

            default:
                break;
        }

    }
}
