/*
 * Treats a null collection the same as an empty one, returning true for both.
 */
package com.symelix.app.slb.libs.util;

import java.util.Collection;

public class CollectionUtil {

    public static boolean isEmpty(Collection<?> collection) {
        return (collection == null || collection.isEmpty());
    }
}
