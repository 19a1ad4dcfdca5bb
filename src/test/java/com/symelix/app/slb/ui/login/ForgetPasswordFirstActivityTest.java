/*
 * Covers resetting a forgotten login password. The login screen opens the first reset screen,
 * where an SMS code taken from the server's state and a real-name check lead on to the
 * new-password screen. Results are handed back by hand from each screen to its caller. The tests
 * then check that only the new password logs in, and that a wrong code or identity is refused.
 * They also check how the count of today's SMS sends, seeded through sentToday, first asks for an
 * image code and then blocks sending.
 */
package com.symelix.app.slb.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.symelix.app.slb.JobTest;
import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.server.State;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/** A forgotten login password is reset by SMS code and identity check. */
public class ForgetPasswordFirstActivityTest extends JobTest {

    /** Hands the callee's result back to the caller that started it for a result. */
    private static void returnResult(Activity caller, Activity callee) {
        // receiveResult matches the callee's starting intent to the caller's request, then
        // delivers the code and data the callee set; settle follows so the caller's handling has
        // run before the next check.
        shadowOf(caller).receiveResult(callee.getIntent(), shadowOf(callee).getResultCode(), shadowOf(callee).getResultIntent());
        settle();
    }

    /**
     * Opens the reset screen from the login screen, enters the phone and asks for a code, leaving
     * the resulting toast for the caller to check.
     */
    private static ForgetPasswordFirstActivity open(LoginActivity login, String mobile) {
        click(login, R.id.login_forget_text);
        ForgetPasswordFirstActivity first = (ForgetPasswordFirstActivity) next(login);
        type(first, R.id.phone_edit, mobile);
        click(first, R.id.send_code_button);
        return first;
    }

    @Test
    public void newPasswordReplacesTheOldAfterCodeAndIdentityCheck() {
        LoginActivity login = launch(LoginActivity.class);
        ForgetPasswordFirstActivity first = open(login, INVESTOR);
        assertEquals("验证码已发送", toast());
        type(first, R.id.sms_code_edit, server.state.lastSms(INVESTOR));
        click(first, R.id.next_step_button);
        // A correct code shows the identity step on the same screen instead of opening a new one.
        assertEquals(View.VISIBLE, view(first, R.id.step_two_layout).getVisibility());

        // The real name and ID number come from the investor's own server row, so the identity
        // check matches.
        type(first, R.id.realname_edit, (String) server.state.find("users", "mobile", INVESTOR).get("custName"));
        type(first, R.id.id_card_edit, (String) server.state.find("users", "mobile", INVESTOR).get("credentialsCode"));
        click(first, R.id.next_step_button);
        Activity second = next(first);
        type(second, R.id.password_edit, "new98765");
        type(second, R.id.confirm_password_edit, "new98765");
        click(second, R.id.submit_button);
        assertEquals("密码重置成功", toast());
        assertTrue(second.isFinishing());

        // Each screen finishes once its callee reports success, and the login screen then shows
        // the phone handed back to it.
        returnResult(first, second);
        assertTrue(first.isFinishing());
        returnResult(login, first);
        assertEquals(INVESTOR, text(login, R.id.login_phone_edit_text));
        type(login, R.id.login_password_edit_text, "abc12345");
        click(login, R.id.login_login_button);
        // The old password must now fail and leave no user info, while the new one logs in.
        assertNull(ShanlinBaoApplication.getInstance().getUserInfo());
        type(login, R.id.login_password_edit_text, "new98765");
        click(login, R.id.login_login_button);
        assertEquals(INVESTOR, ShanlinBaoApplication.getInstance().getUserInfo().getMobile());
    }

    @Test
    public void wrongCodeOrIdentityIsRefused() {
        ForgetPasswordFirstActivity first = open(launch(LoginActivity.class), INVESTOR);
        String code = server.state.lastSms(INVESTOR);
        // Whichever of the two fixed codes differs from the real one is typed, so the code is
        // wrong for any value that was sent.
        type(first, R.id.sms_code_edit, code.equals("999999") ? "999998" : "999999");
        click(first, R.id.next_step_button);
        assertEquals("短信验证码错误或已失效", toast());

        type(first, R.id.sms_code_edit, code);
        click(first, R.id.next_step_button);
        type(first, R.id.realname_edit, "李四");
        type(first, R.id.id_card_edit, "11010519491231002X");
        click(first, R.id.next_step_button);
        assertEquals("姓名或身份证号与实名信息不符", toast());
        // No new-password screen is started after the identity mismatch.
        assertNull(shadowOf(first).getNextStartedActivity());
    }

    /** Earlier sends today, as the server counts them. */
    private void sentToday(int times) {
        // Each row is one send of the reset message type for the investor, dated now so the server
        // counts it as a send made today.
        for (int i = 0; i < times; i++) {
            Map<String, Object> log = new HashMap<>();
            log.put("mobile", INVESTOR);
            log.put("messageType", "手机找回密码");
            log.put("sendDate", State.now());
            server.state.insert("smsLogs", log);
        }
    }

    @Test
    public void fiveSendsTodayNeedTheImageCodeAndTenStopThem() {
        // With 5 sends already logged, the first request asks for the image code instead of
        // sending; typing the shown image code sends the sixth.
        sentToday(5);
        ForgetPasswordFirstActivity first = open(launch(LoginActivity.class), INVESTOR);
        assertEquals("请输入图形验证码", toast());
        assertEquals(View.VISIBLE, view(first, R.id.layout_image_code).getVisibility());
        type(first, R.id.image_code_edit, text(first, R.id.image_code_text));
        click(first, R.id.send_code_button);
        assertEquals("验证码已发送", toast());

        // Four more rows make 5 + 1 + 4 = 10 sends today, so the next request is refused as too
        // many.
        sentToday(4);
        open(launch(LoginActivity.class), INVESTOR);
        assertEquals("获取验证码次数过多，请稍后再试", toast());
    }
}
