/*
 * Shows the about screen: the app's version name plus two rows that each open a URI taken from a
 * string resource. initViews wires the rows to the shared onClick, which picks the resource by
 * view id and passes it to openUrl.
 */
package com.symelix.app.slb.ui.more;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.symelix.app.slb.R;
import com.symelix.app.slb.common.ui.base.BaseTitleBarActivity;
import com.symelix.app.slb.libs.util.AppInfoUtils;

/**
 * 关于我们
 */
public class AboutUsActivity extends BaseTitleBarActivity implements View.OnClickListener {

    private TextView versionText;
    private RelativeLayout callRow;
    private RelativeLayout rateRow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    private void initViews() {
        setContentView(R.layout.about_us_activity);
        showLeftButton();
        setTitle(R.string.about);

        versionText = (TextView) findViewById(R.id.version_text);
        callRow = (RelativeLayout) findViewById(R.id.call_row);
        rateRow = (RelativeLayout) findViewById(R.id.rate_row);

        versionText.setText(AppInfoUtils.getVersionName(this));
        // The version text is registered too, but onClick has no case for its id, so tapping it
        // hits the default branch and does nothing.
        versionText.setOnClickListener(this);
        callRow.setOnClickListener(this);
        rateRow.setOnClickListener(this);
    }

    /**
     * Builds a VIEW intent for the parsed URI and starts it only when
     * AppInfoUtils.isIntentAvailable returns true; otherwise the tap has no effect and no message
     * is shown.
     */
    private void openUrl(String url) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri uri = Uri.parse(url);
        intent.setData(uri);
        if(AppInfoUtils.isIntentAvailable(this, intent)) {
            startActivity(intent);
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.call_row:
                openUrl(getString(R.string.about_us_call));
                break;
            case R.id.rate_row:
                openUrl(getString(R.string.about_us_go_rate));
                break;
            default: break;
        }
    }
}
