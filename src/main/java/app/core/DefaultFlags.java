/*
 * Holds a single flag constant, DEFAULT, whose value is zero.
 */
package app.core;

public interface DefaultFlags {
    public static final int DEFAULT = 0;
}
