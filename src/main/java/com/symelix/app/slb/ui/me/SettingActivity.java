/*
 * Settings screen. Every row, the logout button and the two rows of the phone popup send clicks to
 * one onClick that switches on the view id. Rows open web pages, help, about, feedback (login
 * required) or the QR scanner. The version check sends a request whose reply VersionCheckHandler
 * handles. A scan result comes back through onActivityResult to MainActivity's scan handling.
 * Logout clears image caches, ends the session and returns to MainActivity, and then the login
 * screen is opened.
 */
package com.symelix.app.slb.ui.me;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.common.ui.base.BaseTitleBarActivity;
import com.symelix.app.slb.common.ui.view.gestrue.UnlockGesturePasswordActivity;
import com.symelix.app.slb.libs.util.PopupHelper;
import com.symelix.app.slb.net.request.CheckAppUpdateRequest;
import com.symelix.app.slb.net.response.VersionResponse;
import com.symelix.app.slb.ui.login.LoginActivity;
import com.symelix.app.slb.ui.main.MainActivity;
import com.symelix.app.slb.ui.qrcode.QrCodeCapturesActivity;
import com.umeng.analytics.MobclickAgent;

public class SettingActivity extends BaseTitleBarActivity implements View.OnClickListener {
    
    /**
     * Created once in onCreate and reused for every phone popup; the popup's cancel row calls
     * dismiss on it.
     */
    private PopupHelper popupHelper;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.activity_setting);
        
        initView();
        // Created after initView, but it is still set before any click handler can run.
        popupHelper = new PopupHelper(3);
    }
    
    private void initView() {
        setTitle(R.string.setting_title);
        
        showLeftButton();
        showLeftButtonWithImageAndListener(R.drawable.icon_back, mFinshOnclickListener);
        
        mRlViewTitile.setBackgroundColor(getResources().getColor(R.color.color_87B6EA));
        mTextViewTitle.setTextColor(getResources().getColor(R.color.color_white));
        
        findViewById(R.id.rl_versioncheck).setOnClickListener(this);
        findViewById(R.id.rl_advice).setOnClickListener(this);
        findViewById(R.id.rl_scan).setOnClickListener(this);
        findViewById(R.id.rl_phone).setOnClickListener(this);
        findViewById(R.id.rl_help).setOnClickListener(this);
        findViewById(R.id.rl_about).setOnClickListener(this);
        findViewById(R.id.rl_guide).setOnClickListener(this);
        findViewById(R.id.rl_safe).setOnClickListener(this);
        
        Button loginOrOut = (Button)findViewById(R.id.btn_logout);
        loginOrOut.setOnClickListener(this);
        // The same button logs in or out; its label is picked once here from whether the
        // application holds user info.
        if (ShanlinBaoApplication.getInstance().getUserInfo() == null) {
            loginOrOut.setText(getString(R.string.home_login));
            
        } else {
            loginOrOut.setText(getString(R.string.setting_logout));
        }
    }
    
    private void dialPhone() {
        // ACTION_DIAL opens the dialer with the number filled in; the user still has to place the
        // call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000000000"));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
    
    private void checkVersion() {
        CheckAppUpdateRequest request = new CheckAppUpdateRequest();
        // The reply goes to VersionCheckHandler, which holds this activity only weakly.
        mAsyncHttpClient.sendRequest(this, request, VersionResponse.class, new VersionCheckHandler(this),
            false);
    }
    
    private void openNewbieGuide() {
        String title = ShanlinBaoApplication.getInstance().getString(R.string.more_newbies_title);
        String url = "http://wap.example/app/guide.html";
        MobclickAgent.onEvent(ShanlinBaoApplication.getInstance(), "more_fragment_xinshou_btn");
        // The flag is true whenever it is appended, so a logged-in user gets the guide URL with
        // ?islogin=true and a guest gets it unchanged.
        boolean userInfo = (ShanlinBaoApplication.getInstance().getUserInfo() != null);
        if (userInfo) {
            url = new StringBuilder(url).append("?islogin=").append(userInfo).toString();
        }
        gotoCommonWebViewActivity(title, url);
    }
    
    private void showPopup() {
        // Anchored to the title bar at full width and wrapped height.
        popupHelper.showPopup(createPopupView(), mRlViewTitile, ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);
    }
    
    private View createPopupView() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.custom_option_dailog, null);
        TextView contentTextView = (TextView)contentView.findViewById(R.id.action_server_phone);
        LinearLayout cancelLayout = (LinearLayout)contentView.findViewById(R.id.action_cancel_dail);
        // The popup rows use this activity as their listener, so onClick below also handles
        // action_server_phone and action_cancel_dail.
        contentTextView.setOnClickListener(this);
        cancelLayout.setOnClickListener(this);
        return contentView;
    }
    
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_guide:
                openNewbieGuide();
                break;
            case R.id.rl_safe:
                gotoCommonWebViewActivity(getString(R.string.more_safe_title),
                    "http://wap.example//more/safe");
                break;
            case R.id.rl_help:
                MobclickAgent.onEvent(ShanlinBaoApplication.getInstance(), "more_fragment_heple_btn");
                startActivity(new Intent(SettingActivity.this, HelpCenterActivity.class));
                break;
            case R.id.rl_versioncheck:
                checkVersion();
                MobclickAgent.onEvent(ShanlinBaoApplication.getInstance(), "more_fragment_checkversion_btn");
                break;
            case R.id.rl_phone:
                showPopup();
                break;
            case R.id.rl_about:
                MobclickAgent.onEvent(ShanlinBaoApplication.getInstance(), "more_fragment_about_btn");
                startActivity(new Intent(SettingActivity.this, AboutUsActivity.class));
                break;
            case R.id.rl_advice:
                if (ShanlinBaoApplication.getInstance().getUserInfo() == null) {
                    gotoLoginActivity();
                } else {
                    startActivity(new Intent(SettingActivity.this, SuggestActivity.class));
                    MobclickAgent.onEvent(ShanlinBaoApplication.getInstance(), "more_fragment_suggest_btn");
                }
                
                break;
            case R.id.rl_scan:
                // Request code 1 is the value onActivityResult checks to pick up the scanned text.
                startActivityForResult(new Intent(SettingActivity.this, QrCodeCapturesActivity.class),
                    1);
                break;
            case R.id.btn_logout:
                // A guest skips logout and goes straight to the login screen.
                if (ShanlinBaoApplication.getInstance().getUserInfo() != null) {
                    logout();
                }
                
                // Started after logout, which has already launched MainActivity and finished this
                // activity; the static skipGestureUnlock flag is set last.
                Intent intent = new Intent(SettingActivity.this, LoginActivity.class);
                intent.putExtra("LOGIN_SKIP_LOGIN_TAG", "LOGIN_SKIP_LOGIN_TAG");
                intent.putExtra("CHECK_PAGE_TAG", 0);
                startActivity(intent);
                UnlockGesturePasswordActivity.skipGestureUnlock = true;
                break;
            
            case R.id.action_server_phone:
                // Dialing does not dismiss the popup; only the cancel row does.
                dialPhone();
                break;
            case R.id.action_cancel_dail:
                popupHelper.dismiss();
                break;
            
        }
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 扫描结果与首页扫描一样处理
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // The scanned text is read from the QrCodeCapturesActivity.QRCODE_RESULT_DATA extra
            // and passed with this activity as context.
            MainActivity.handleScannedData(this, data.getStringExtra("QrCodeCapturesActivity.QRCODE_RESULT_DATA"));
        }
    }
    
    private void logout() {
        // Memory and disk image caches are both emptied before the application-level logout runs.
        com.nostra13.universalimageloader.core.ImageLoader.getInstance().clearMemoryCache();
        com.nostra13.universalimageloader.core.ImageLoader.getInstance().clearDiskCache();
        
        ShanlinBaoApplication.getInstance().logout();
        Intent mainIntent = new Intent(SettingActivity.this, MainActivity.class);
        mainIntent.putExtra("CHECK_PAGE_TAG", 0);
        // CLEAR_TOP with SINGLE_TOP brings back an existing MainActivity in the task and removes
        // the activities above it, and CHECK_PAGE_TAG 0 goes with it.
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(mainIntent);
        finish();
    }
    
}
