package com.symelix.app.slb.common.ui.view.gestrue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.symelix.app.slb.JobTest;
import com.symelix.app.slb.R;
import com.symelix.app.slb.ui.account.safety.SafetyActivity;
import com.symelix.app.slb.ui.main.MainActivity;

import org.junit.Test;

/** The gesture set after login locks the app, and is reset with the login password. */
public class CreateGesturePasswordActivityTest extends JobTest {

    /** Draws the points (0..8, row by row) on the screen's lock view with one stroke. */
    private static void draw(Activity a, int viewId, String points) {
        LockPatternView view = view(a, viewId);
        // An unlaid view is zero-sized, so it gets 300x300 and each point falls in its own cell.
        if (view.getWidth() == 0) {
            view.layout(0, 0, 300, 300);
        }
        long t = SystemClock.uptimeMillis();
        // Runs one step past the last point: that step repeats the last point (Math.min) as
        // ACTION_UP.
        for (int i = 0; i <= points.length(); i++) {
            int p = points.charAt(Math.min(i, points.length() - 1)) - '0';
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == points.length() ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // Cell centre is size/6 × (2·index+1). Point 5 (column 2, row 1) on 300x300 is at
            // x=250, y=150.
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i, action, view.getWidth() / 6f * (p % 3 * 2 + 1),
                    view.getHeight() / 6f * (p / 3 * 2 + 1), 0));
        }
    }

    /**
     * The screen goes off with the app in front: the unlock screen comes up and takes the gesture.
     * (A device hands a receiver the activity it was registered on; Robolectric would hand its base context.)
     */
    private static void lockAndUnlock(Activity main, String gesture) {
        Intent off = new Intent(Intent.ACTION_SCREEN_OFF);
        // Delivers SCREEN_OFF by hand with the activity as context, as the class comment explains.
        for (BroadcastReceiver r : shadowOf(main.getApplication()).getReceiversForIntent(off)) {
            r.onReceive(main, off);
        }
        Activity unlock = next(main);
        assertTrue(String.valueOf(unlock), unlock instanceof UnlockGesturePasswordActivity);
        assertEquals("138 **** 5678", text(unlock, R.id.gesturepwd_unlock_account_text));
        shadowOf(unlock).setIsTaskRoot(false);  // it opened over the main screen
        draw(unlock, R.id.gesturepwd_unlock_lockview, gesture);
        assertTrue(unlock.isFinishing());
        new Instrumentation().callActivityOnDestroy(unlock);  // as a device does with a finished screen
    }

    @Test
    public void gestureLocksTheAppAndIsResetWithTheLoginPassword() {
        Activity create = logIn(INVESTOR, "abc12345");
        // The first drawing is followed by the confirmation drawing.
        draw(create, R.id.gesturepwd_create_lockview, "01258");
        draw(create, R.id.gesturepwd_create_lockview, "01258");
        assertEquals("手势密码设置成功", toast());
        Activity main = next(create);
        assertTrue(String.valueOf(main), main instanceof MainActivity);
        lockAndUnlock(main, "01258");
        // A second lock proves the app locks again after an unlock.
        lockAndUnlock(main, "01258");

        SafetyActivity safety = launch(SafetyActivity.class);
        click(safety, R.id.safety_reset_gesture_pwd);
        Activity reset = next(safety);
        type(reset, R.id.password_input, "abc12346");
        click(reset, R.id.submit_button);
        // A wrong login password is refused and leaves the reset screen open.
        assertEquals("密码错误", toast());
        type(reset, R.id.password_input, "abc12345");
        click(reset, R.id.submit_button);
        Activity again = next(reset);
        draw(again, R.id.gesturepwd_create_lockview, "36784");
        draw(again, R.id.gesturepwd_create_lockview, "36784");
        // After a reset the create screen finishes instead of going on to a new screen.
        assertTrue(again.isFinishing());
        // Only the new gesture is checked, on the main screen still open from before.
        lockAndUnlock(main, "36784");
    }
}
