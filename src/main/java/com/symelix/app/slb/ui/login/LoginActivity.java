/*
 * Signs a user in with a mobile number and password, prefilling the number and avatar saved in
 * shared preferences. A masked saved number is swapped back for the raw one at submit time. The
 * password is MD5-hashed and sent as a LoginRequest handled by LoginHandler. Back navigation goes
 * through leaveLogin, which depends on the skip tag read from the launching intent. The
 * forget-password and register screens are started for results, and their result codes either
 * close this screen or refill the phone field.
 */
package com.symelix.app.slb.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.common.ui.base.BaseTitleBarActivity;
import com.symelix.app.slb.common.ui.view.CircleImageView;
import com.symelix.app.slb.libs.util.DisplayOptions;
import com.symelix.app.slb.libs.util.FormatUtil;
import com.symelix.app.slb.libs.util.Md5Util;
import com.symelix.app.slb.libs.util.SharedPrefsUtil;
import com.symelix.app.slb.libs.util.StringUtil;
import com.symelix.app.slb.net.request.LoginLogRequest;
import com.symelix.app.slb.net.request.LoginRequest;
import com.symelix.app.slb.net.response.BaseHttpResponse;
import com.symelix.app.slb.net.response.UserInfo;
import com.symelix.app.slb.ui.main.MainActivity;

/**
 * 功能描述: 登录
 * 
 */
public class LoginActivity extends BaseTitleBarActivity implements View.OnClickListener {

    /**电话号码输入框*/
    EditText phoneInput;
    
    /**密码输入框*/
    EditText passwordInput;
    
    /**头像*/
    CircleImageView avatarView;
    
    /**保存登录*/
    CheckBox rememberCheckBox;
    
    /**清空输入框*/
    ImageView clearPhoneButton;

    /**头像地址*/
    String avatarUrl = "";
    /**电话号码*/
    String savedLoginName = "";


    /**返回键标记*/
    public String skipLoginTag;
    /**检测密码是否保存标记*/
    public int checkPage = 2;
    /**
     * 保存密码监听
     */
    private CompoundButton.OnCheckedChangeListener rememberChangeListener = new LoginPasswordVisibilityListener(this);

    /**
     * 返回监听
     */
    private View.OnClickListener backClickListener = new LoginClickListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_login_login);
        initViews();
        // loadSavedLogin reads skipLoginTag from the intent, and it runs before onCreate returns,
        // so the tag is set before any back key can reach leaveLogin.
        loadSavedLogin();
        // Keeps the default of 2 when the launching intent has no CHEAK_PAGE_TAG extra.
        checkPage = getIntent().getIntExtra("CHEAK_PAGE_TAG", checkPage);
    }

    /**
     * 初始化头部
     */
    private void initTitleBar() {
        setTitle(R.string.app_title_login_user);
        showLeftButton();
    }

    /**
     * 初始化布局
     */
    private void initViews() {
        initTitleBar();
        Button loginButton = (Button) findViewById(R.id.login_login_button);
        phoneInput = (EditText) findViewById(R.id.login_phone_edit_text);
        passwordInput = (EditText) findViewById(R.id.login_password_edit_text);
        clearPhoneButton = (ImageView) findViewById(R.id.login_clear_phone_button);
        TextView forgetText = (TextView) findViewById(R.id.login_forget_text);
        Button registerText = (Button) findViewById(R.id.login_register_button);
        avatarView = (CircleImageView) findViewById(R.id.login_header_portrait);
        rememberCheckBox = (CheckBox) findViewById(R.id.login_password_see);
        
        /**焦点设置*/
        phoneInput.setOnFocusChangeListener(new PhoneFocusListener(this, this, R.drawable.login_clear_phone, R.drawable.login_clear_phone_un));
        passwordInput.setOnFocusChangeListener(new LoginFocusListener(this, this, R.drawable.login_top_back_input_s, R.drawable.login_top_back_input));
        //工具：文本变化事件监听
        phoneInput.addTextChangedListener(new PhoneTextWatcher(this));

        //头部返回事件监听
        showLeftButtonWithListener(backClickListener);
        //复选框改变监听
        rememberCheckBox.setOnCheckedChangeListener(rememberChangeListener);

        //点击事件监听
        registerText.setOnClickListener(this);
        loginButton.setOnClickListener(this);
        forgetText.setOnClickListener(this);
        clearPhoneButton.setOnClickListener(this);
    }
    /**
     * 获取登录保存的信息
     */
    private void loadSavedLogin() {
        // Null when the launcher passed no LOGIN_SKIP_LOGIN_TAG extra; leaveLogin treats null as
        // the case that returns to MainActivity.
        skipLoginTag = getIntent().getStringExtra("LOGIN_SKIP_LOGIN_TAG");
        // 头像地址
        avatarUrl = SharedPrefsUtil.getPreference(ShanlinBaoApplication.getInstance(), "SAVE_IMGEVIEW_LOGIN_ICON");
        // 登录名（默认登录账号均为手机号码）
        savedLoginName = SharedPrefsUtil.getPreference(ShanlinBaoApplication.getInstance(), "SAVE_SHANLINBAO_LOGIN_NAME");
        
        //加载登录用户名（手机号码*替换）
        if (!"".equals(savedLoginName)) {
            // The field shows a masked form of the saved number with spaces removed, and login()
            // relies on a '*' in it to swap back to savedLoginName. An empty saved name leaves the
            // field blank.
            phoneInput.setText(FormatUtil.maskAccount(savedLoginName).replace(" ", ""));
        }
        //加载登录头像
        avatarView.setDefaultImageResId(R.drawable.login_header_portrait);
        avatarView.loadImage(avatarUrl, DisplayOptions.defaultOptions());
    }

    /**
     * 登录*/
    private void login() {
        String phone = phoneInput.getText().toString().trim();
        String password = passwordInput.getText().toString().trim();

        // Any '*' in the field is taken to mean it still holds the masked saved number, so the raw
        // saved value is used. This also applies if the user edited the text but left a '*' in it.
        if (phone.contains("*")) {
            phone = savedLoginName;
        }

        if (StringUtil.isEmpty(phone)) {
            ShanlinBaoApplication.getInstance().showToast(R.string.error_phone_empty);
            return;
        }
        if (!FormatUtil.isPhoneNumber(phone)) {
            ShanlinBaoApplication.getInstance().showToast(R.string.error_phone_format);
            return;
        }
        if (StringUtil.isEmpty(password)) {
            ShanlinBaoApplication.getInstance().showToast(R.string.error_password_empty);
            return;
        }
        // Only a minimum of 8 characters is checked here, and a shorter password gets the format
        // message.
        if (password.length() < 8) {
            ShanlinBaoApplication.getInstance().showToast(R.string.error_password_format);
            return;
        }

        // The server receives only the MD5 of the trimmed password, and LoginHandler receives the
        // result parsed as UserInfo.
        String md5Pwd = Md5Util.md5(password);
        // 检验登录密码
        LoginRequest request = new LoginRequest(phone, md5Pwd);
        mAsyncHttpClient.send(this, request, UserInfo.class, new LoginHandler(this), true);
    }

    /**
     * 发送投资人，用户登陆日志
     */
    final void requestAccount(String userId) {
        // 日志
        mAsyncHttpClient.send(this, new LoginLogRequest(userId), BaseHttpResponse.class, new Handler(), false);
    }

    /**
     * 返回键处理
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back event is intercepted. Auto-repeat events from a held key have a
        // repeat count above zero and fall through to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            leaveLogin();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 判断标记跳转界面
     * 跳转到mainActivity
     * 设置intent标志位为：清空当前stack中的Activity到首页
     */
    final void leaveLogin(){
        // With no skip tag, the session is logged out and MainActivity is brought forward.
        // CLEAR_TOP with SINGLE_TOP removes activities above an existing MainActivity and reuses
        // it instead of creating a new one.
        if (skipLoginTag == null) {
            Intent intent = new Intent(LoginActivity.this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            ShanlinBaoApplication.getInstance().logout();
            startActivity(intent);
            
        }
        // Runs in both branches, so with a skip tag the back key just closes the login screen.
        finish(); 
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 563/564 comes back from RegisterActivity, which returns 564 after its verification
        // screen returns 291, so a completed registration also closes this screen.
        if (requestCode == 563 && resultCode == 564) {
            finish();
        }
        if (requestCode == 2324 && resultCode == 2322) {
            // 2324/2322 is the forget-password result; orEmpty turns a missing phone extra into an
            // empty field.
            String name = StringUtil.orEmpty(data.getStringExtra("FORGET_PWASSWORD_PHONE_TAG"));
            phoneInput.setText(name);
        }
    }

    /*
     * 点击事件
     * 
     * @see
     * android.view.View.OnClickListener#onClick(android.view.View)
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        // 登录
            case R.id.login_login_button:
                login();
                break;
            case R.id.login_forget_text:
                Intent intentForget = new Intent(this, ForgetPasswordFirstActivity.class);
                startActivityForResult(intentForget, 2324);
                break;
            case R.id.login_register_button:
                Intent intentReg = new Intent(this, RegisterActivity.class);
                startActivityForResult(intentReg, 563);
                break;
            case R.id.login_clear_phone_button :
                phoneInput.setText("");
                break;
        }
    }
}
