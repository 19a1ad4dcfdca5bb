package com.symelix.app.slb.libs.util;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

/**
 * Universal Image Loader 显示选项
 */
public class DisplayOptions {

    /** Cached in memory and on disk. */
    public static DisplayImageOptions defaultOptions() {
        // Builds a new options object on each call; no placeholder or failure images are set.
        return new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).build();
    }
}
