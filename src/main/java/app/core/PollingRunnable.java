package app.core;

import java.util.Iterator;

/** A {@link Runnable} that reads the player position and schedules itself to run again. */
public final class PollingRunnable implements Runnable {
    public final PlayerController owner;

    public PollingRunnable(PlayerController owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        PlayerController listener = owner;
        Iterator iterator = listener.pendingSessions.iterator();
        if (iterator.hasNext()) {
            FormatUtils.requireNull(iterator.next());
            listener.getPlayer().getCurrentPosition();
            throw null;
        }
        // Reached only when pendingSessions is empty, since the branch above never falls through;
        // the run then repeats every progressIntervalMs.
        listener.handler.postDelayed(this, listener.progressIntervalMs);
    }
}
