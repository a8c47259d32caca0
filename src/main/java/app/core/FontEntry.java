/*
 * Holds three font names fixed at construction and a mutable Typeface slot that starts as null
 * until a caller assigns it.
 */
package app.core;

import android.graphics.Typeface;

public final class FontEntry {
    public final String fallbackName;
    public final String primaryName;
    public final String secondaryName;
    public Typeface typeface;

    public FontEntry(String primaryName, String secondaryName, String fallbackName) {
        this.primaryName = primaryName;
        this.secondaryName = secondaryName;
        this.fallbackName = fallbackName;
    }
}
