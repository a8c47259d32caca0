/*
 * Hands out its inherited root directory once: the first getRootDir call returns rootDir, and
 * every later call returns null.
 */
package app.core;

import java.io.File;

public final class FileStep extends RootDirectory {
    public boolean consumed;

    public FileStep(File file) {
        super(file);
    }

    @Override // app.core.RootDirectory
    public final File getRootDir() {
        if (this.consumed) {
            return null;
        }
        this.consumed = true;
        return this.rootDir;
    }
}
