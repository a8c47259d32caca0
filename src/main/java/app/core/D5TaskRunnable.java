/*
 * Runnable that defers one of five static calls on an InMobi D5 object, each taking the target and
 * two strings, with taskId choosing the call.
 */
package app.core;

public final class D5TaskRunnable implements Runnable {
    public final int taskId;

    public final com.inmobi.media.D5 target;

    public final String firstArg;

    public final String secondArg;

    public D5TaskRunnable(com.inmobi.media.D5 target, String firstArg, String secondArg, int taskId) {
        this.taskId = taskId;
        this.target = target;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    
    public final void run() {
        // Ids 0 to 3 map to a, c, d and e. Any other id, negative ones included, falls through to
        // b.
        switch(taskId) {
            case 0:
            com.inmobi.media.D5.a(target, firstArg, secondArg);
            break;

            case 1:
            com.inmobi.media.D5.c(target, firstArg, secondArg);
            break;

            case 2:
            com.inmobi.media.D5.d(target, firstArg, secondArg);
            break;

            case 3:
            com.inmobi.media.D5.e(target, firstArg, secondArg);
            break;

            default:
            com.inmobi.media.D5.b(target, firstArg, secondArg);
        }
    }
}
