package com.symelix.app.slb.libs.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.Button;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.ui.login.ForgetPasswordFirstActivity;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The resend countdown of a code screen goes on where it stood when the screen was left. */
@RunWith(RobolectricTestRunner.class)
public class VerifyCodeButtonHelperTest {

    /** Opens the screen as if it was left secondsAgo with secondsLeft on its countdown; returns its button. */
    private static Button reopen(long secondsLeft, long secondsAgo) {
        // The countdown of a left screen lives in statsCache under its class name: TIME holds
        // seconds left, CTIME the wall-clock millis when it was saved.
        Map<String, Long> saved = new HashMap<>();
        saved.put("ButtonVerificationUtil.TIME", secondsLeft);
        saved.put("ButtonVerificationUtil.CTIME", System.currentTimeMillis() - secondsAgo * 1000);
        // A fresh cache keeps a countdown from another test or an earlier call out of this one.
        ShanlinBaoApplication.statsCache = new HashMap<>();
        ShanlinBaoApplication.statsCache.put(ForgetPasswordFirstActivity.class.getName(), saved);
        ActivityController<ForgetPasswordFirstActivity> screen = Robolectric.buildActivity(ForgetPasswordFirstActivity.class).setup();
        Button button = screen.get().findViewById(R.id.send_code_button);
        // The button stays readable after destroy.
        screen.destroy();  // saves the countdown again and stops its thread
        return button;
    }

    @Test
    public void countdownGoesOnAfterLeavingTheScreen() {
        // 5 seconds left, saved 10 ago: the countdown is over, so the button is enabled with its
        // normal text.
        Button button = reopen(5, 10);
        assertEquals("获取验证码", button.getText().toString());
        assertTrue(button.isEnabled());

        // 45 left, saved 10 ago: 45 − 10 = 35 seconds still run, so the button stays disabled.
        button = reopen(45, 10);
        assertEquals("35秒", button.getText().toString());
        assertFalse(button.isEnabled());
    }
}
