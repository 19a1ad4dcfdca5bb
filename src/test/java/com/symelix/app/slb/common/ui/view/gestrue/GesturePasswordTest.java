/*
 * Checks the gesture lock screens directly, without a login flow. setUp puts a user on the
 * application, clears any saved gesture and clears the unlock screen's static flags. draw feeds a
 * stroke of touch events to a LockPatternView, and text and nextStarted read the outcome. The
 * tests cover creating a gesture, unlocking with a saved gesture, and running out of tries, which
 * logs the user out.
 */
package com.symelix.app.slb.common.ui.view.gestrue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import com.google.gson.Gson;
import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.net.response.UserInfo;
import com.symelix.app.slb.ui.login.LoginActivity;
import com.symelix.app.slb.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GesturePasswordTest {

    /**
     * Set afresh in setUp before each test and shared by the helpers and tests.
     */
    private ShanlinBaoApplication app;
    private UserInfo user;
    private GestureLockManager manager;

    @Before
    public void setUp() {
        app = (ShanlinBaoApplication) RuntimeEnvironment.getApplication();
        user = new Gson().fromJson("{\"id\":\"u1\",\"mobile\":\"13800001111\"}", UserInfo.class);
        app.setUserInfo(user);
        manager = app.getGestureManager();
        manager.clearPassword();
        manager.reset();
        // These flags are static, so they are reset before each test to keep one test's state out
        // of the next.
        UnlockGesturePasswordActivity.isShowing = false;
        UnlockGesturePasswordActivity.loggedOut = false;
        UnlockGesturePasswordActivity.enterLogin = false;
        UnlockGesturePasswordActivity.skipGestureUnlock = false;
    }

    /** Draws the points (0..8, row by row) with one finger stroke. */
    private static void draw(LockPatternView view, String points) {
        if (view.getWidth() == 0) {
            // A view that was never laid out has size zero, so it is given 300 by 300 for the grid
            // maths below.
            view.layout(0, 0, 300, 300);
        }
        float cell = Math.min(view.getWidth(), view.getHeight()) / 3f;
        // The grid is the largest square that fits, centred in the view, with three cells per
        // side.
        float x0 = (view.getWidth() - 3 * cell) / 2, y0 = (view.getHeight() - 3 * cell) / 2;
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < points.length(); i++) {
            int p = points.charAt(i) - '0';
            // Each point is touched at the centre of its cell; at 300 by 300 the cell is 100, so
            // point 5 (column 2, row 1) is touched at (250, 150).
            float x = x0 + (p % 3 + 0.5f) * cell, y = y0 + (p / 3 + 0.5f) * cell;
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
            if (i == points.length() - 1) {
                // The stroke ends with an UP at the last point, one millisecond after the final
                // move.
                view.dispatchTouchEvent(MotionEvent.obtain(t, t + i + 1, MotionEvent.ACTION_UP, x, y, 0));
            }
        }
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String nextStarted(Activity a) {
        Intent next = shadowOf(a).getNextStartedActivity();
        // Consumes the next started intent, so a second call returns the one after it, or null.
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void createRejectsTooFewPointsAndADifferentConfirmation() {
        CreateGesturePasswordActivity a = Robolectric.buildActivity(CreateGesturePasswordActivity.class).setup().get();
        LockPatternView view = (LockPatternView) a.findViewById(R.id.gesturepwd_create_lockview);

        // Three points, one short of the minimum of four.
        draw(view, "012");
        assertEquals("至少连接4个点，请重新绘制", text(a, R.id.gesturepwd_create_text));

        draw(view, "0124");
        draw(view, "0125");
        assertEquals("与上次绘制不一致，请重新绘制", text(a, R.id.gesturepwd_create_text));
        assertFalse(manager.isGestureEnabled());

        // after a mismatch both drawings start over
        draw(view, "0125");
        assertEquals("请再次绘制手势密码", text(a, R.id.gesturepwd_create_text));
        // Only a first drawing exists after the restart, so no screen has been started.
        assertNull(nextStarted(a));
    }

    @Test
    public void unlockWithSavedGestureOpensMain() {
        manager.savePassword("03678");
        UnlockGesturePasswordActivity a = Robolectric.buildActivity(UnlockGesturePasswordActivity.class).setup().get();

        draw((LockPatternView) a.findViewById(R.id.gesturepwd_unlock_lockview), "03678");

        assertEquals(MainActivity.class.getName(), nextStarted(a));
        assertTrue(a.isFinishing());
    }

    @Test
    public void wrongGesturesUseUpTriesThenPasswordLoginIsNeeded() {
        manager.savePassword("03678");
        UnlockGesturePasswordActivity a = Robolectric.buildActivity(UnlockGesturePasswordActivity.class).setup().get();
        LockPatternView view = (LockPatternView) a.findViewById(R.id.gesturepwd_unlock_lockview);

        draw(view, "0123");
        // Five tries in all: the first miss leaves four, and three more misses leave one.
        assertEquals("密码错误，还可以再输入4次", text(a, R.id.gesturepwd_unlock_text));
        for (int i = 0; i < 3; i++) {
            draw(view, "0123");
        }
        assertEquals("密码错误，还可以再输入1次", text(a, R.id.gesturepwd_unlock_text));
        assertFalse(a.isFinishing());

        draw(view, "0123");
        // The fifth miss sends the user to login and clears the user info, which is restored
        // before the gesture is checked.
        assertEquals(LoginActivity.class.getName(), nextStarted(a));
        assertTrue(a.isFinishing());
        assertNull(app.getUserInfo());
        app.setUserInfo(user);
        assertFalse(manager.isGestureEnabled());
    }
}
