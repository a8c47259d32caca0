/*
 * One shared raw HashMap, created with initial capacity zero.
 */
package app.core;

import java.util.HashMap;

public abstract class MapConstants {
    public static final HashMap EMPTY_MAP = new HashMap(0);
}
