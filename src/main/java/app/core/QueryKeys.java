/*
 * Static table built once at class load that maps key 0 to the name "_all", with initial capacity
 * one.
 */
package app.core;

import android.util.SparseArray;

public abstract class QueryKeys {
    public static final SparseArray KEY_NAMES;

    static {
        SparseArray sparseArray = new SparseArray(1);
        KEY_NAMES = sparseArray;
        sparseArray.put(0, "_all");
    }
}
