package com.symelix.app.slb.libs.util;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏着色
 */
public class StatusBarUtil {

    /**
     * Colours the status bar with the colour darkened by alpha (0 = the colour itself, 255 = black),
     * as a dimmed backdrop does while a popup shows.
     */
    public static void setColor(Activity activity, int color, int alpha) {
        Window window = activity.getWindow();
        // Translucent status must be cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set for
        // setStatusBarColor to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // E.g. a channel of 200 with alpha 51: a = 0.8, 200 * 0.8 + 0.5 = 160.5, giving 160.
        float a = 1 - alpha / 255f;
        // The input colour's own alpha is dropped; the bar is opaque.
        window.setStatusBarColor(Color.rgb((int) (Color.red(color) * a + 0.5),
                (int) (Color.green(color) * a + 0.5), (int) (Color.blue(color) * a + 0.5)));
    }

    public static void setStatusBarColor(Activity activity, int color, int alpha) {
        setColor(activity, color, alpha);
    }

    /**
     * Transparent status bar with the content drawn under it; a given view is moved down by the
     * status bar height so it is not covered.
     */
    public static void setStatusBar(Activity activity, View offsetView) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Replaces any earlier system UI flags. LAYOUT_STABLE keeps insets fixed when bars show or
        // hide.
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
        if (offsetView != null) {
            // Adds to the current top padding, so each call on the same view shifts it down again.
            offsetView.setPadding(offsetView.getPaddingLeft(),
                    offsetView.getPaddingTop() + DeviceUtil.getStatusBarHeight(activity),
                    offsetView.getPaddingRight(), offsetView.getPaddingBottom());
        }
    }
}
