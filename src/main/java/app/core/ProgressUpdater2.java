/*
 * Self-rescheduling task that checks an ExoPlaybackController's pending callbacks and, when there
 * are none, posts itself again on the controller's main handler.
 */
package app.core;

import java.util.Iterator;

public final class ProgressUpdater2 implements Runnable {
    public final ExoPlaybackController playerHolder;

    public ProgressUpdater2(ExoPlaybackController playerHolder) {
        this.playerHolder = playerHolder;
    }

    @Override
    public final void run() {
        ExoPlaybackController holder = this.playerHolder;
        Iterator iterator = holder.pendingCallbacks.iterator();
        if (iterator.hasNext()) {
            FormatUtils.requireNull(iterator.next());
            holder.getPlayer().getCurrentPosition();
            throw null;
        }
        // Posting this same instance again repeats the check every updateIntervalMs milliseconds.
        holder.mainHandler.postDelayed(this, holder.updateIntervalMs);
    }
}
