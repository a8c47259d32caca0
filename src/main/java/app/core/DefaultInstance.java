/*
 * Holds one shared instance of a QueuedState subclass that adds no members.
 */
package app.core;

public final class DefaultInstance extends QueuedState {
    public static final DefaultInstance INSTANCE = new DefaultInstance();
}
