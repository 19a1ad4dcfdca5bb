/*
 * Keeps decoded bitmaps for Volley's ImageLoader in an in-memory LRU cache keyed by request URL,
 * evicting the least recently used ones first.
 */
package com.symelix.app.slb.libs.util;

import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volley.toolbox.ImageLoader;

/**
 * 基于LruCache的Volley图片缓存
 */
public class BitmapCache implements ImageLoader.ImageCache {

    private LruCache<String, Bitmap> cache;

    {
        // Capacity is 10 MB in bytes, because BitmapLruCache counts each entry by its pixel bytes.
        int maxSize = 10 * 1024 * 1024;
        cache = new BitmapLruCache(this, maxSize);
    }

    @Override
    public Bitmap getBitmap(String url) {
        return cache.get(url);
    }

    @Override
    public void putBitmap(String url, Bitmap bitmap) {
        cache.put(url, bitmap);
    }
}
