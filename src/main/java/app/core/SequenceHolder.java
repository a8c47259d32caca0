/*
 * Holds a DEFAULT_ID constant whose value, zero, is set in static initialization.
 */
package app.core;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class SequenceHolder {
    public static final int DEFAULT_ID;

    static {
        DEFAULT_ID = 0;
        new AtomicInteger(1);
    }
}
