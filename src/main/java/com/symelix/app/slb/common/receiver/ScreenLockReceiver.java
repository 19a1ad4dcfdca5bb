/*
 * Reacts to the screen-off broadcast. When the gesture feature is on, a user record exists, the
 * app is in the foreground and the isLoggedIn flag is false, it sets that flag to true and opens
 * the gesture unlock screen.
 */
package com.symelix.app.slb.common.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.common.ui.view.gestrue.UnlockGesturePasswordActivity;
import com.symelix.app.slb.libs.util.DeviceUtil;

/**
 * 监听屏幕锁屏广播
 *
 */
public class ScreenLockReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();

        if (action.equals(Intent.ACTION_SCREEN_OFF)) {
            //判断是否打开了手势密码 如果打开 设置系统锁屏一行的是否需要登录为true
            if (ShanlinBaoApplication.getInstance().getGestureManager().isGestureEnabled()) {
                if (!ShanlinBaoApplication.getInstance().isLoggedIn() &&
                        ShanlinBaoApplication.getInstance().getUserInfo() != null &&
                        !DeviceUtil.isAppInBackground(context)) {
                    // Because the flag is set before the activity starts, later screen-off events
                    // skip this branch until something clears the flag.
                    ShanlinBaoApplication.getInstance().setLoggedIn(true);
                    context.startActivity(new Intent(context, UnlockGesturePasswordActivity.class));
                }
            }
        }
    }

}
