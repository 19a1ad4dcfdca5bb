/*
 * Sizes each cached bitmap by its pixel bytes, so the capacity given to the constructor is a byte
 * budget, not an entry count.
 */
package com.symelix.app.slb.libs.util;

import android.graphics.Bitmap;
import android.util.LruCache;

class BitmapLruCache extends LruCache {

    BitmapLruCache(BitmapCache paramBitmapCache, int paramInt) {
        super(paramInt);
    }

    @Override
    protected int sizeOf(Object paramObject1, Object paramObject2) {
        return bitmapSize((String) paramObject1, (Bitmap) paramObject2);
    }

    protected int bitmapSize(String paramString, Bitmap paramBitmap) {
        // Row stride times height, e.g. 400 row bytes and 100 rows count as 40,000 bytes.
        return paramBitmap.getRowBytes() * paramBitmap.getHeight();
    }
}
