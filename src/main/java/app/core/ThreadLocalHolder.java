/*
 * Holds a zero DEFAULT_INDEX constant; its static block builds four ThreadLocal instances when the
 * class loads.
 */
package app.core;

public abstract class ThreadLocalHolder {

    public static final int DEFAULT_INDEX = 0;

    static {
        ThreadLocal[] bufThreadLocals = new ThreadLocal[4];
        for (int x = 0; x < 4; x++) {
            bufThreadLocals[x] = new ThreadLocal<>();
        }
    }
}
