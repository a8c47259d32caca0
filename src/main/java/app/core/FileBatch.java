/*
 * Holds a File array and an int count together in final fields; the array reference is stored as
 * given.
 */
package app.core;

import java.io.File;

public final class FileBatch {
    public final File[] files;
    public final int count;

    public FileBatch(File[] files, int count) {
        this.files = files;
        this.count = count;
    }
}
