package com.symelix.app.slb.libs.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import com.symelix.app.slb.ShanlinBaoApplication;

import java.util.List;

/**
 * 设备与应用信息
 */
public class DeviceUtil {

    /** The device's ANDROID_ID, or "" when the system has none. */
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // null becomes "", so callers can send or concatenate it without checks.
        return id == null ? "" : id;
    }

    /** versionName from the manifest, or "" if the package cannot be read. */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getVersionName() {
        // Uses the application instance, for callers with no Context at hand.
        return getVersionName(ShanlinBaoApplication.getInstance());
    }

    /** The app version sent with requests (the manifest versionName). */
    public static String getAppVersion(Context context) {
        return getVersionName(context);
    }

    public static String getAppVersion() {
        return getVersionName();
    }

    /** Android release, e.g. "14". */
    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    /** Model, OS release and app version; changes when the app is updated or moved to another phone. */
    public static String getDeviceInfo(Context context) {
        // Format is model|release|versionName, joined with "|".
        return Build.MODEL + "|" + Build.VERSION.RELEASE + "|" + getVersionName(context);
    }

    public static int getStatusBarHeight(Activity activity) {
        // Looks up the framework dimen by name; if it is not found, 0 is returned and callers get
        // no offset.
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }

    /** True when some installed activity can handle the intent. */
    public static boolean isIntentAvailable(Context context, Intent intent) {
        // MATCH_DEFAULT_ONLY counts only activities accepting CATEGORY_DEFAULT, which
        // startActivity requires.
        return !context.getPackageManager().queryIntentActivities(intent,
                PackageManager.MATCH_DEFAULT_ONLY).isEmpty();
    }

    /** True unless this app's process is the foreground one. */
    public static boolean isAppInBackground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // May be null; then the app counts as in the background.
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                // Matches the process whose name equals the package name; differently named
                // processes of the app are ignored.
                if (info.processName.equals(context.getPackageName())) {
                    // Only IMPORTANCE_FOREGROUND counts; a visible but not foreground process
                    // counts as background.
                    return info.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
                }
            }
        }
        // Also reached when no process matches.
        return true;
    }

    /**
     * True when the banner link (its last "|" part) names an activity class of this app, so that
     * starting it by component name cannot fail.
     */
    public static boolean isValidComponentName(String link) {
        // With no "|", lastIndexOf gives -1 and the whole link is used.
        String name = link.substring(link.lastIndexOf('|') + 1);
        try {
            // Class.forName also runs the class's static initialisation; only
            // ClassNotFoundException is caught.
            return Activity.class.isAssignableFrom(Class.forName(name));
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
