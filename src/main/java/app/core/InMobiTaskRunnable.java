/*
 * Defers one static call on com.inmobi.media.c7 with the stored target. run sends type 0 to a, 1
 * to d and 2 to b; every other value, negatives and values above 2 included, goes to e. Both
 * fields are final and are fixed by the constructor.
 */
package app.core;

/** Runs one of several InMobi media tasks, chosen by type. */
public final class InMobiTaskRunnable implements Runnable {
    public final int type;
    public final com.inmobi.media.c7 target;

    public InMobiTaskRunnable(com.inmobi.media.c7 target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                com.inmobi.media.c7.a(target);
                break;
            case 1:
                com.inmobi.media.c7.d(target);
                break;
            case 2:
                com.inmobi.media.c7.b(target);
                break;
            default:
                com.inmobi.media.c7.e(target);
                break;
        }
    }
}
