/*
 * Holds a zero flag and a millisecond timestamp captured once at class initialization.
 */
package app.core;

public abstract class Startup {
    public static final int DEFAULT_FLAG = 0;
    public static final long START_TIME_MILLIS = System.currentTimeMillis();
}
