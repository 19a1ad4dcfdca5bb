/*
 * Covers registering a new phone. firstPage fills the first screen, using the image code shown on
 * it, and moves on to the verification screen. That screen counts down before a resend, links to
 * the user agreement and creates the account from the SMS code. The success test checks the new
 * user row, the login that follows and the gesture screen, while the other test checks refusals
 * for a registered phone and a wrong code.
 */
package com.symelix.app.slb.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.TextView;

import com.symelix.app.slb.JobTest;
import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.common.ui.view.gestrue.CreateGesturePasswordActivity;
import com.symelix.app.slb.libs.util.Md5Util;

import java.util.Map;

import org.junit.Test;

/** Registering with phone, password, SMS code and invite code. */
public class RegisterActivityTest extends JobTest {
    /**
     * The new phone both tests register with.
     */
    private static final String MOBILE = "13900001111";

    /** Fills the first page and goes on; returns the verification page (null when refused). */
    private static Activity firstPage(String mobile, String inviteCode) {
        RegisterActivity register = launch(RegisterActivity.class);
        type(register, R.id.register_mobile_edittext_layout_mobile, mobile);
        type(register, R.id.register_login_password_edittext_layout_mobile, "reg12345");
        // The image code is read from the random number shown on the same screen, so that check
        // passes.
        type(register, R.id.register_valid_code_edittext_layout_mobile, text(register, R.id.register_random_number));
        type(register, R.id.register_invitation_code_layout_mobile, inviteCode);
        click(register, R.id.register_confirm_button_layout_mobile);
        return next(register);
    }

    @Test
    public void registeredUserIsLoggedInAndSetsAGesture() throws Exception {
        String invite = (String) server.state.find("users", "mobile", INVESTOR).get("inviteCode");
        Activity verify = firstPage(MOBILE, invite);
        // The tip ends with the new phone shown masked as 139 **** 1111.
        assertTrue(text(verify, R.id.register_verification_top_tip_edittext_layout_mobile).endsWith("139 **** 1111"));
        TextView resend = view(verify, R.id.find_trader_password_first_next_button);
        // Polls for up to five seconds, settling in steps of 100, until the resend button's text
        // ends in the seconds unit, which marks the countdown as started.
        for (long end = System.currentTimeMillis() + 5000; !resend.getText().toString().endsWith("秒") && System.currentTimeMillis() < end; ) {
            settle(100);
        }
        assertTrue(resend.getText().toString(), resend.getText().toString().matches("\\d+秒"));
        // While the countdown runs, the resend button is disabled.
        assertFalse(resend.isEnabled());

        click(verify, R.id.register_i_agree);
        Activity agreement = next(verify);
        String url = shadowOf((WebView) view(agreement, R.id.treaty_webview)).getLastLoadedUrl();
        assertEquals("file:///android_asset/shanlin_user_agreement.html", url);
        // Opening the asset throws if the agreement file is not packaged, which is why the test
        // declares Exception.
        verify.getAssets().open("shanlin_user_agreement.html").close();

        type(verify, R.id.find_trader_password_second_input_sms_code_edittext, server.state.lastSms(MOBILE));
        click(verify, R.id.register_verification_signin_button_layout_mobile);
        Map<String, Object> user = server.state.find("users", "mobile", MOBILE);
        // The new user's inviter code is the investor's invite code, and the stored login password
        // is its MD5.
        assertEquals(invite, user.get("inviterCode"));
        assertEquals(Md5Util.md5("reg12345"), user.get("loginPassword"));
        assertEquals(MOBILE, ShanlinBaoApplication.getInstance().getUserInfo().getMobile());
        Activity gesture = next(verify);
        assertTrue(String.valueOf(gesture), gesture instanceof CreateGesturePasswordActivity);
        // This extra marks the gesture screen as following a registration.
        assertTrue(gesture.getIntent().hasExtra("JUDE_REGTER_TAG"));
    }

    @Test
    public void registeredPhoneAndWrongCodeAreRefused() {
        // A registered phone stops on the first page, so no verification screen opens.
        assertNull(firstPage(INVESTOR, ""));
        assertEquals("该手机号已注册", toast());

        Activity verify = firstPage(MOBILE, "");
        String code = server.state.lastSms(MOBILE);
        // Whichever of the two fixed codes differs from the real one is typed.
        type(verify, R.id.find_trader_password_second_input_sms_code_edittext, code.equals("999999") ? "999998" : "999999");
        click(verify, R.id.register_verification_signin_button_layout_mobile);
        assertEquals("短信验证码错误或已失效", toast());
        // No user row is created after a wrong code.
        assertNull(server.state.find("users", "mobile", MOBILE));
    }
}
