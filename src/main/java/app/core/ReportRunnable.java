/*
 * Runnable that calls one of five static operations on the target, chosen by kind.
 */
package app.core;

public final class ReportRunnable implements Runnable {
    public final int kind;
    public final com.inmobi.media.y1 target;

    public ReportRunnable(com.inmobi.media.y1 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Kinds 0 to 3 map to d, g, e and f in that order; any other value, including negatives,
        // calls c.
        switch (kind) {
            case 0:
                com.inmobi.media.y1.d(target);
                break;
            case 1:
                com.inmobi.media.y1.g(target);
                break;
            case 2:
                com.inmobi.media.y1.e(target);
                break;
            case 3:
                com.inmobi.media.y1.f(target);
                break;
            default:
                com.inmobi.media.y1.c(target);
        }
    }
}
