package app.core;

/**
 * Single shared instance; the class declares no members of its own.
 */
public final class EmptyContextHolder implements kotlin.coroutines.OooOO0 {
    public static final EmptyContextHolder INSTANCE = new EmptyContextHolder();
}
