/*
 * Filters directory listings down to names that begin with a fixed prefix; the match is
 * case-sensitive and the directory argument is ignored.
 */
package app.core;

import java.io.File;
import java.io.FilenameFilter;

public final class PrefixFilenameFilter implements FilenameFilter {

    public final String prefix;

    public PrefixFilenameFilter(String s) {
        this.prefix = s;
    }

    @Override
    public final boolean accept(File file, String s) {
        // A null prefix makes startsWith throw NullPointerException.
        return s.startsWith(prefix);
    }
}
