package com.symelix.app.slb;

import android.os.Environment;

import org.robolectric.shadows.ShadowEnvironment;

/**
 * The app's Application on a device whose external storage is mounted, as the app expects
 * (it copies and opens sl.s3db there); Robolectric starts with it unmounted.
 */
public class MountedStorageApplication extends ShanlinBaoApplication {
    @Override
    public void onCreate() {
        // Must come before super.onCreate(), which copies and opens the database on external
        // storage.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        super.onCreate();
    }
}
