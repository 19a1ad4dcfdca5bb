/*
 * Reports the running Android API level, read once into a static field when the class loads.
 * Helpers compare that level against 17 and 19. It also reads the app's channel name from its
 * manifest meta-data.
 */
package com.symelix.app.slb.libs.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

public class PlatformUtil {
    static int sdkVersion = Build.VERSION.SDK_INT;

    public static int getSdkVersion() {
        return PlatformUtil.sdkVersion;
    }

    @TargetApi(17)
    public static boolean isJellyBeanMr1OrLater() {
        return getSdkVersion() >= 17;
    }

    @TargetApi(19)
    public static boolean isKitKatOrLater() {
        return getSdkVersion() >= 19;
    }

    /**
     * 获取友盟渠道号
     */
    public static String getChannelName(Context context) {
        // If the package lookup fails, the name stays "".
        String channelName = "";
        try {
            // Reads the "UMENG_CHANNEL" entry from the application's meta-data bundle.
            channelName = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData
                    .getString("UMENG_CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // One specific channel value is replaced with a fixed code, and every other value is
        // returned unchanged.
        if(channelName.equals("吉融"))
            channelName = "PD900610388";
        return channelName ;

    }
}
