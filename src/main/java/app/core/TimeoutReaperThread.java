/*
 * A thread that loops taking timed-out AsyncTimeout nodes from the shared queue under its lock and
 * calling timedOut on each. When the node returned is the current head, it clears head and the
 * thread ends.
 */
package app.core;

import java.util.concurrent.locks.Lock;

public final class TimeoutReaperThread extends Thread {
    public TimeoutReaperThread(String str) {
        super(str);
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public void run() {
        while (true) {
            try {
                Lock lock = AsyncTimeout.access$getLock$cp();
                lock.lock();
                AsyncTimeout timedOutNode;
                try {
                    timedOutNode = AsyncTimeoutWatchdog.awaitTimedOutNode();
                    if (timedOutNode == AsyncTimeout.access$getHead$cp()) {
                        AsyncTimeout.access$setHead$cp(null);
                        return;
                    }
                } finally {
                    lock.unlock();
                }
                // timedOut runs after unlock, so the shared lock is not held during it; a null
                // node, or an interrupt caught below, just starts the loop again.
                if (timedOutNode != null) {
                    timedOutNode.timedOut();
                }
            } catch (InterruptedException ignored) {
            }
        }
    }
}
