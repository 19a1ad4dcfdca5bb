/*
 * Checks logging in by phone and password against the test server. A success stores the user in
 * the application, saves the phone and the password's MD5 in shared preferences, logs one login
 * row and asks for a gesture password. Later login screens then offer the saved phone, masked. The
 * failure cases cover a short password, a counted wrong password that locks the account, and an
 * unknown phone.
 */
package com.symelix.app.slb.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.symelix.app.slb.JobTest;
import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.common.ui.view.gestrue.CreateGesturePasswordActivity;
import com.symelix.app.slb.libs.util.Md5Util;
import com.symelix.app.slb.libs.util.SharedPrefsUtil;

import org.junit.Test;

/** Logging in with phone and password. */
public class LoginActivityTest extends JobTest {

    /**
     * Types and submits on a new login screen, then returns that screen so the caller can read
     * what it started.
     */
    private static Activity login(String mobile, String password) {
        LoginActivity login = launch(LoginActivity.class);
        type(login, R.id.login_phone_edit_text, mobile);
        type(login, R.id.login_password_edit_text, password);
        click(login, R.id.login_login_button);
        return login;
    }

    @Test
    public void loginStoresUserAndSavedLoginThenAsksForGesture() {
        ShanlinBaoApplication app = ShanlinBaoApplication.getInstance();
        Activity gesture = next(login(INVESTOR, "abc12345"));
        assertTrue(String.valueOf(gesture), gesture instanceof CreateGesturePasswordActivity);
        assertEquals(2, gesture.getIntent().getIntExtra("CHECK_PAGE_TAG", -1));
        assertEquals("登录成功", toast());
        assertEquals(INVESTOR, app.getUserInfo().getMobile());
        assertEquals(INVESTOR, SharedPrefsUtil.getPreference(app, "SAVE_SHANLINBAO_LOGIN_NAME"));
        // The saved password is the MD5 of what was typed, not the typed text itself.
        assertEquals(Md5Util.md5("abc12345"), SharedPrefsUtil.getPreference(app, "SAVE_SHANLINBAO_LOGIN_PWD"));
        assertEquals(1, server.state.rows("loginLogs", r -> "900001".equals(r.get("custId"))).size());

        // the next login screen offers the saved phone, masked
        app.setUserInfo(null);
        // User info was just cleared, so only this second login can set it again, and the phone is
        // not retyped.
        LoginActivity again = launch(LoginActivity.class);
        assertEquals("138****5678", text(again, R.id.login_phone_edit_text));
        type(again, R.id.login_password_edit_text, "abc12345");
        click(again, R.id.login_login_button);
        assertEquals(INVESTOR, app.getUserInfo().getMobile());
    }

    @Test
    public void wrongPasswordLockedAndUnknownAccountsShowServerMessage() {
        login(INVESTOR, "abc1234");
        // A seven-character password is refused as shorter than eight.
        assertEquals("密码不能少于8位", toast());

        login(INVESTOR, "wrong1234");
        // The first wrong try leaves 4 more; four more failures use them up, so even the right
        // password is then refused as locked.
        assertEquals("登录密码错误，您还可以尝试4次", toast());
        for (int i = 0; i < 4; i++) {
            login(INVESTOR, "wrong1234");
        }
        login(INVESTOR, "abc12345");
        assertEquals("密码错误次数过多，账户已锁定，请明日再试", toast());

        // An unregistered phone is refused and no user is stored.
        login("13700000000", "abc12345");
        assertEquals("该手机号尚未注册", toast());
        assertNull(ShanlinBaoApplication.getInstance().getUserInfo());
    }
}
