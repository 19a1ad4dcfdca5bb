/*
 * Stores, reads and removes string values in one named SharedPreferences file opened with mode 0
 * (private). Writes use commit, so they complete before the method returns. Reads of missing keys
 * return "".
 */
package com.symelix.app.slb.libs.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefsUtil {

    public static void savePreference(Context context, String key, String value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("SLin_JIRN_ZUOYE", 0);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        editor.commit();
    }

    public static String getPreference(Context context, String key) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("SLin_JIRN_ZUOYE", 0);
        return sharedPreferences.getString(key, "");
    }

    /**
     * Each key is checked and removed with its own commit, and absent keys are skipped. Empty
     * varargs do nothing.
     */
    public static void removePreferences(Context context, String... keyArgs) {
        for (String key : keyArgs) {
            SharedPreferences sharedPreferences = context.getSharedPreferences("SLin_JIRN_ZUOYE", 0);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            if (sharedPreferences.contains(key)) {
                editor.remove(key).commit();
            }
        }
    }
}
