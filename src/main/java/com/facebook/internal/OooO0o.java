/*
 * A file name filter whose accept decision comes entirely from one of three static predicates,
 * fixed per instance by the selector.
 */
package com.facebook.internal;

import java.io.File;
import java.io.FilenameFilter;

public final class OooO0o implements FilenameFilter {
    public final int OooO00o;

    public OooO0o(int i) {
        this.OooO00o = i;
    }

    @Override // java.io.FilenameFilter
    public final boolean accept(File directory, String name) {
        // 0 and 1 use the two FileLruCache.BufferFile tests. Every other value uses
        // Utility.OooO00o.
        switch (this.OooO00o) {
            case 0:
                return FileLruCache.BufferFile.OooO00o(directory, name);
            case 1:
                return FileLruCache.BufferFile.OooO0O0(directory, name);
            default:
                return Utility.OooO00o(directory, name);
        }
    }
}
