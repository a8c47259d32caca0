/*
 * Runnable that dispatches on kind to one of nine actions across several SDK types, casting the
 * untyped target separately in each case.
 */
package app.core;

import java.util.List;

public final class RunnableDispatcher implements Runnable {
    public final int kind;
    public final Object target;

    public RunnableDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Kind and target type must agree: case 7 expects a List, case 1 expects the o0 type
        // passed to a static method of n0, and any value outside 0 to 7 falls to the default
        // branch.
        switch (kind) {
            case 0:
                com.inmobi.media.j1.a((com.inmobi.media.j1) target);
                break;
            case 1:
                com.inmobi.media.n0.a((com.inmobi.media.o0) target);
                break;
            case 2:
                com.applovin.impl.n8.OooO00o((com.applovin.impl.n8) target);
                break;
            case 3:
                ((com.applovin.impl.o5) target).e();
                break;
            case 4:
                com.inmobi.media.q1.a((com.inmobi.media.q1) target);
                break;
            case 5:
                ((com.applovin.impl.q3) target).notifyDataSetChanged();
                break;
            case 6:
                com.inmobi.media.s1.a((com.inmobi.media.s1) target);
                break;
            case 7:
                com.inmobi.media.u2.a((List) target);
                break;
            default:
                ((com.applovin.impl.u2) target).notifyDataSetChanged();
        }
    }
}
