/*
 * Periodic progress tick for a video controller. While the controller has a player and playback is
 * not paused, it reads the media player position, keeps the largest position seen so far, stores
 * it on the controller and then reports progress. Afterwards it posts message 100 to the
 * controller's handler with no delay whenever that handler exists.
 */
package app.core;

import com.bytedance.sdk.openadsdk.core.wki.fou.bob;

public final class ProgressUpdater implements Runnable {
    public final VideoPlayerController player;

    public long lastPosition;
    public boolean paused;

    public ProgressUpdater(bob controller) {
        this.player = controller;
    }

    /**
     * 刷新进度
     */
    @Override
    public final void run() {
        if (VideoPlayerController.getPlayer(player) != null) {
            try {
                // When paused the stored position is left alone, but the progress update below
                // still runs.
                if (!paused) {
                    VideoPlayer videoPlayer = (VideoPlayer) VideoPlayerController.getPlayer(player);
                    long position = 0L;
                    try {
                        // A failed read leaves the position at 0, which the max below then
                        // discards.
                        position = videoPlayer.mediaPlayer.getCurrentPosition();
                    } catch (Throwable ignored) {
                        // position stays 0 when the player cannot report it
                    }
                    // Keeps the reported position from going backwards, e.g. last 5000 and a new
                    // read of 4800 still reports 5000.
                    lastPosition = Math.max(lastPosition, position);
                    VideoPlayerController.updatePosition(player, lastPosition);
                }
                VideoPlayerController.onProgressUpdate(player);
            } catch (Throwable th) {
                th.toString();
            }
        }
        if (VideoPlayerController.getHandler(player) != null) {
            VideoPlayerController.getHandler(player).sendEmptyMessageDelayed(100, 0L);
        }
    }
}
