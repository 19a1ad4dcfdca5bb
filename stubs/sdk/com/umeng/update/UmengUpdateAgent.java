// Stand-in for the Umeng update SDK's agent. It has no update server, so a check always
// reports "no update" (status 1) to the listener on the main looper; it opens no dialog.
package com.umeng.update;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class UmengUpdateAgent {
    private static UmengUpdateListener listener;

    public static void setUpdateCheckConfig(boolean check) {}
    public static void setUpdateOnlyWifi(boolean onlyWifi) {}
    public static void setUpdateAutoPopup(boolean autoPopup) {}
    public static void setDeltaUpdate(boolean delta) {}

    public static void setUpdateListener(UmengUpdateListener l) {
        listener = l;
    }

    public static void update(Context context) {
        final UmengUpdateListener l = listener;
        if (l == null) return;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                l.onUpdateReturned(1, new UpdateResponse());
            }
        });
    }

    public static void showUpdateDialog(Context context, UpdateResponse response) {}
}
