/*
 * Reports true for a null collection or for one whose own isEmpty returns true.
 */
package com.briratro.manager.core.utils;

import com.briratro.manager.core.collection.Collection;

public class CollectionUtils {

    public static boolean isEmpty(Collection collection) {
        return collection == null || collection.isEmpty();
    }
}
