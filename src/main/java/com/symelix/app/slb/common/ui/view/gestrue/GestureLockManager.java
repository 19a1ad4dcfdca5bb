package com.symelix.app.slb.common.ui.view.gestrue;

import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.libs.util.Md5Util;
import com.symelix.app.slb.libs.util.SharedPrefsUtil;
import com.symelix.app.slb.net.response.UserInfo;

/**
 * The logged-in user's gesture password: kept as the MD5 of its point sequence in the shared
 * preferences under a key per user, and the wrong tries left before the user must log in again.
 */
public class GestureLockManager {

    /** Fewest points a gesture must join. */
    public static final int MIN_POINTS = 4;
    /** Wrong gestures allowed before the password login is needed. */
    public static final int MAX_TRIES = 5;

    private final ShanlinBaoApplication application;
    /**
     * Kept in memory only and not per user; a new process starts with all tries again.
     */
    private int triesLeft = MAX_TRIES;

    public GestureLockManager(ShanlinBaoApplication application) {
        this.application = application;
    }

    /** Preference key of the current user's gesture, null without a user. */
    private String key() {
        UserInfo user = application.getUserInfo();
        // One key per user id, so each account on the device has its own gesture.
        return user == null ? null : "GESTURE_PASSWORD_" + user.getId();
    }

    /** Whether the logged-in user has a gesture password. */
    public boolean isGestureEnabled() {
        String key = key();
        // Without a user there is never a gesture.
        return key != null && !"".equals(SharedPrefsUtil.getPreference(application, key));
    }

    public void savePassword(String pattern) {
        SharedPrefsUtil.savePreference(application, key(), Md5Util.md5(pattern));
        // Saving a new gesture also gives all tries back.
        triesLeft = MAX_TRIES;
    }

    /** Compares with the saved gesture; a wrong one uses up a try, a right one restores them. */
    public boolean checkPassword(String pattern) {
        String key = key();
        // Compared as MD5 hashes; the drawn points themselves are never stored.
        if (key != null && Md5Util.md5(pattern).equals(SharedPrefsUtil.getPreference(application, key))) {
            triesLeft = MAX_TRIES;
            return true;
        }
        // Also counts down without a user. It is not floored at 0, so callers compare with > 0.
        triesLeft--;
        return false;
    }

    public int getTriesLeft() {
        return triesLeft;
    }

    /** Deletes the current user's gesture. */
    public void clearPassword() {
        String key = key();
        if (key != null) {
            SharedPrefsUtil.removePreferences(application, key);
        }
    }

    /** Gives back all tries (on logout). */
    public void reset() {
        triesLeft = MAX_TRIES;
    }
}
