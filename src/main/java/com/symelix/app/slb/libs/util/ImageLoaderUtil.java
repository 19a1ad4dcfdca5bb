/*
 * Hands out the ImageLoader returned by HttpRequestQueue.getInstance, so callers share it.
 */
package com.symelix.app.slb.libs.util;

import com.android.volley.toolbox.ImageLoader;

/**
 * Volley 图片加载器（全应用共用一个，带内存缓存）
 */
public class ImageLoaderUtil {

    public static ImageLoader getImageLoader() {
        return HttpRequestQueue.getInstance();
    }
}
