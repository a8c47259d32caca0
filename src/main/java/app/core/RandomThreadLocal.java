/*
 * Gives each thread its own Random, created the first time that thread calls get.
 */
package app.core;

import java.util.Random;

public final class RandomThreadLocal extends ThreadLocal {
    public RandomThreadLocal() {}

    @Override
    public final Object initialValue() {
        return new Random();
    }

    /**
     * The int argument is ignored.
     */
    public RandomThreadLocal(int i) {}
}
