/*
 * Tests a new user's passwords in the security centre. With no trade password yet, the row opens
 * the setting screen, which refuses a confirmation that differs. The server then stores the MD5 of
 * the new password. The same row then opens the change screen, which takes the old password.
 * Changing the login password is checked the same way, and logging in with the new one confirms
 * it.
 */
package com.symelix.app.slb.ui.account.safety;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.symelix.app.slb.JobTest;
import com.symelix.app.slb.R;
import com.symelix.app.slb.libs.util.Md5Util;

import java.util.Map;

import org.junit.Test;

/** A new user sets the first trade password in the security centre, then changes both passwords. */
public class SetTradingPasswordActivityTest extends JobTest {
    private static final String MOBILE = "13900001111";

    @Test
    public void setsTradePasswordThenChangesLoginAndTradePasswords() {
        register(MOBILE, "abc12345");
        SafetyActivity safety = launch(SafetyActivity.class);
        click(safety, R.id.safety_trading_password);
        SetTradingPasswordActivity set = (SetTradingPasswordActivity) next(safety);
        type(set, R.id.et_password, "trade123");
        // The confirmation differs by one character, so the toast is the mismatch message.
        type(set, R.id.et_confirm_password, "trade124");
        click(set, R.id.btn_submit);
        assertEquals(set.getString(R.string.toast_password_not_match), toast());
        type(set, R.id.et_confirm_password, "trade123");
        click(set, R.id.btn_submit);
        assertTrue(set.isFinishing());
        // The server keeps the MD5 digest, so it is compared with Md5Util's output, not the plain
        // text.
        assertEquals(Md5Util.md5("trade123"), user().get("tradePassword"));

        // Now that a trade password exists, the same row opens the change screen, which asks for
        // the old one.
        click(safety, R.id.safety_trading_password);
        Activity trade = next(safety);
        type(trade, R.id.edt_old_trade_password, "trade123");
        type(trade, R.id.edt_new_trade_password, "trade456");
        type(trade, R.id.edt_confirmp_password, "trade456");
        click(trade, R.id.btn_reset_trade_ok);
        assertTrue(trade.isFinishing());
        assertEquals(Md5Util.md5("trade456"), user().get("tradePassword"));

        click(safety, R.id.safety_reset_login_pwd);
        Activity login = next(safety);
        type(login, R.id.edt_old_password, "abc12345");
        type(login, R.id.edt_new_password, "new12345");
        type(login, R.id.edt_confirm_password, "new12345");
        click(login, R.id.btn_submit);
        assertEquals(login.getString(R.string.toast_modify_password_success), toast());
        assertEquals(Md5Util.md5("new12345"), user().get("loginPassword"));
        // Logging in with the new password checks that the change holds end to end.
        logIn(MOBILE, "new12345");
    }

    private Map<String, Object> user() {
        return server.state.find("users", "mobile", MOBILE);
    }
}
