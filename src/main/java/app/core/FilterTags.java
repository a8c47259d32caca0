/*
 * Holds a shared SparseArray that maps key 0 to "_all".
 */
package app.core;

import android.util.SparseArray;

public abstract class FilterTags {
    public static final SparseArray tagNames = new SparseArray(1);

    static {
        tagNames.put(0, "_all");
    }
}
