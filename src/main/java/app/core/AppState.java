/*
 * Holds a shared static list, created once at class load, and a static flag.
 */
package app.core;

import java.util.ArrayList;

public abstract class AppState {
    public static final ArrayList entries;

    public static boolean enabled;

    static {
        entries = new ArrayList();
    }

}
