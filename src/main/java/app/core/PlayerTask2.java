/*
 * Runnable that performs one of two actions on a MediaPlayerController, chosen by action. Action 0
 * applies the boolean as a mute setting to the underlying MediaPlayer; any other action copies the
 * boolean into the wrapped VideoPlayer's released field.
 */
package app.core;

import android.media.MediaPlayer;

public final class PlayerTask2 implements Runnable {
    public final int action;
    public final MediaPlayerController owner;
    public final boolean enabled;

    public PlayerTask2(MediaPlayerController owner, boolean enabled, int action) {
        this.action = action;
        this.owner = owner;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0: {
                MediaPlayerController owner = this.owner;
                boolean enabled = this.enabled;
                // Skips the action when the owner is released or has no player yet.
                if (!owner.isReleased() && MediaPlayerController.getPlayer(owner) != null) {
                    // Any Throwable raised inside, including a failed cast to VideoPlayer, is
                    // caught and dropped. The mute state may then already be recorded on the
                    // owner.
                    try {
                        MediaPlayerController.setMuted(owner, enabled);
                        MediaPlayer p = ((VideoPlayer) MediaPlayerController.getPlayer(owner)).player;
                        if (p != null) {
                            // Muting sets both channels to 0; unmuting restores both to full
                            // volume 1.
                            if (enabled) p.setVolume(0, 0);
                            else p.setVolume(1, 1);
                        }
                    } catch (Throwable ignored) {}
                }
                break;
            }
            // Every action other than 0 lands here. Unlike action 0, it does not check isReleased,
            // only that a player exists.
            default: {
                MediaPlayerController owner = this.owner;
                boolean isDestroyed = this.enabled;
                if (MediaPlayerController.getPlayer(owner) != null) {
                    ((VideoPlayer) MediaPlayerController.getPlayer(owner)).released = isDestroyed;
                }
                break;
            }
        }
    }
}
