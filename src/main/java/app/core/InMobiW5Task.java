/*
 * Runnable that invokes one static method of w5 on the stored instance. taskType 0, 1 and 2 map to
 * b, c and d, and every other value, negatives included, maps to e.
 */
package app.core;

public final class InMobiW5Task implements Runnable {
    public final int taskType;
    public final com.inmobi.media.w5 target;

    public InMobiW5Task(com.inmobi.media.w5 source, int i) {
        taskType = i;
        this.target = source;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (taskType) {
            case 0:
                com.inmobi.media.w5.b(target);
                return;
            case 1:
                com.inmobi.media.w5.c(target);
                return;
            case 2:
                com.inmobi.media.w5.d(target);
                return;
            default:
                com.inmobi.media.w5.e(target);
                return;
        }
    }
}
