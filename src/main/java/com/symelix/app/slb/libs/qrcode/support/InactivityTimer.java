/*
 * Finishes the given activity once five minutes pass without a call to onActivity. The constructor
 * starts the countdown, each onActivity restarts it, and shutdown cancels it. The Handler binds to
 * the Looper of the thread that constructs this timer.
 */
package com.symelix.app.slb.libs.qrcode.support;

import android.app.Activity;
import android.os.Handler;

/**
 * Closes the scan screen after five minutes without a scan.
 */
public final class InactivityTimer {

    /**
     * 5 × 60 × 1000 = 300000 ms.
     */
    private static final long INACTIVITY_DELAY_MS = 5 * 60 * 1000L;

    private final Handler handler = new Handler();
    private final Runnable finisher;

    public InactivityTimer(final Activity activity) {
        finisher = new Runnable() {
            @Override
            public void run() {
                activity.finish();
            }
        };
        onActivity();
    }

    /** Restarts the countdown. */
    public void onActivity() {
        // The pending finisher is removed first, so at most one is ever queued.
        handler.removeCallbacks(finisher);
        handler.postDelayed(finisher, INACTIVITY_DELAY_MS);
    }

    public void shutdown() {
        handler.removeCallbacks(finisher);
    }
}
