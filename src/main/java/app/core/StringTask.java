/*
 * Runnable that passes its target and string to one static D5 method picked by kind.
 */
package app.core;

import com.inmobi.media.D5;

public final class StringTask implements Runnable {
    public final D5 target;
    public final int kind;
    public final String value;

    public StringTask(D5 target, String str, int i) {
        this.kind = i;
        this.target = target;
        this.value = str;
    }

    @Override
    public final void run() {
        // kind 0 calls a, kind 1 calls c, and any other value calls b.
        switch (kind) {
            case 0:
                D5.a(target, value);
                return;
            case 1:
                D5.c(target, value);
                return;
            default:
                D5.b(target, value);
                return;
        }
    }
}
