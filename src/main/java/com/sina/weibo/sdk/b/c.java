/*
 * Gives two static helpers that take a Context: one tells whether the device locale is a Chinese
 * one, the other looks up the signatures of an installed package and passes the first non-null
 * signature's bytes to b.a. The two methods share no state, and neither reads the static arrays
 * declared here.
 */
package com.sina.weibo.sdk.b;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * Package related tool class.
 */
public class c {

    private static final char[] a = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray();
    private static final byte[] b_3 = new byte[256];

    /**
     * Returns true when the configured locale equals one of the four listed Chinese locales, and
     * also when reading the configuration throws; any other locale gives false.
     */
    public static boolean a(Context context) {
        boolean status = true;
        try {
            Configuration config = context.getResources().getConfiguration();

            Locale locale = config.locale;

            if (Locale.CHINA.equals(locale) || Locale.CHINESE.equals(locale)
                    || Locale.SIMPLIFIED_CHINESE.equals(locale)
                    || Locale.TAIWAN.equals(locale)) {
                return status;
            }
        } catch (Exception e) {
            return status;
        }

        status = false;

        return status;
    }

    /**
     * Returns b.a of the first signature whose bytes are non-null, and null when the package is
     * not installed or no such signature exists.
     */
    public static String a(Context context, String packageName) {
        try {
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(packageName, PackageManager.GET_SIGNATURES);

            for (int i = 0; i < packageInfo.signatures.length; i++) {
                byte[] key = packageInfo.signatures[i].toByteArray();

                if (key != null) {
                    return b.a(key);
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }

        return null;
    }
}
