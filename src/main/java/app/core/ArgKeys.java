/*
 * Holds one static key set, built once at class load from three strings.
 */
package app.core;

public abstract class ArgKeys {
    public static final ActivityTracker argKeys = ActivityTracker.encodeStrings("nm", "r", "hd");

}
