/*
 * Runnable that performs one playback step on a VideoPlayerController, chosen by mode. The steps
 * are: create and wire a VideoPlayer, start playback, post one of two handler messages, run a
 * repeating progress and stall check, release the handler, or pause. Every branch reads and writes
 * controller state through its static accessors. The progress branch reposts this same task on the
 * controller's handler until playback completes. Most branches catch Throwable and return, so a
 * failing player call ends the step quietly.
 */
package app.core;

import java.lang.ref.WeakReference;
import java.util.Iterator;

public final class PlayerTask implements Runnable {

    // Selects which playback action run() performs.
    public final int mode;

    /**
     * The controller every branch acts on; this task holds it strongly for as long as the task
     * exists.
     */
    public final VideoPlayerController target;

    public PlayerTask(VideoPlayerController controller, int mode) {
        this.mode = mode;
        this.target = controller;
    }

    @Override
    public final void run() {
        VideoPlayerController controller;
        switch (this.mode) {
            // Mode 0 builds a player only when the controller has none, so running it twice keeps
            // the first player.
            case 0:
                controller = this.target;
                if (VideoPlayerController.getPlayer(controller) == null) {
                    // A failed construction leaves the player null, and the null check below then
                    // skips all wiring.
                    try {
                        VideoPlayerController.setPlayer(controller, new VideoPlayer());
                    } catch (Throwable e) {
                        e.getMessage();
                    }
                    if (VideoPlayerController.getPlayer(controller) != null) {
                        VideoPlayerController.getPlayer(controller);
                        VideoPlayerController.setSourceId(controller, "0");
                        ((VideoPlayer) VideoPlayerController.getPlayer(controller)).controller = controller;
                        ((VideoPlayer) VideoPlayerController.getPlayer(controller)).listenerHost = controller;
                        ((VideoPlayer) VideoPlayerController.getPlayer(controller)).errorHandler = controller;
                        ((VideoPlayer) VideoPlayerController.getPlayer(controller)).progressHost = controller;
                        ((VideoPlayer) VideoPlayerController.getPlayer(controller)).statusHost = controller;
                        ((VideoPlayer) VideoPlayerController.getPlayer(controller)).seekHost = controller;
                        ((VideoPlayer) VideoPlayerController.getPlayer(controller)).stateHost = controller;
                        // Looping is switched off on the inner player; a failure is ignored, so
                        // the ready flag below is still cleared.
                        try {
                            ((VideoPlayer) VideoPlayerController.getPlayer(controller)).player.setLooping(false);
                        } catch (Throwable e) {
                        }
                        VideoPlayerController.setReady(controller, false);
                        return;
                    }
                    return;
                }
                return;
            // Mode 1 starts playback only when the controller reports prepared and has a player;
            // otherwise it does nothing.
            case 1:
                controller = this.target;
                if (controller.isPrepared() && VideoPlayerController.getPlayer(controller) != null) {
                    try {
                        ((VideoPlayer) VideoPlayerController.getPlayer(controller)).player.start();
                        // Listeners are weak references; null or cleared entries are skipped, not
                        // removed.
                        Iterator iterator = VideoPlayerController.getListeners(controller).iterator();
                        while (iterator.hasNext()) {
                            WeakReference weakReference = (WeakReference) iterator.next();
                            if (!(weakReference == null || weakReference.get() == null)) {
                                ((PlayerListener2) weakReference.get()).onPlay(controller);
                            }
                        }
                        // State 206 is set only if the start call and every listener return
                        // without throwing; any Throwable skips it.
                        VideoPlayerController.setState(controller, 206);
                        return;
                    } catch (Throwable e) {
                        e.getMessage();
                        return;
                    }
                } else {
                    return;
                }
            // Modes 2 and 3 both send message 101 and mode 4 sends 104; each does nothing when the
            // controller has no handler.
            case 2:
                controller = this.target;
                if (VideoPlayerController.getHandler(controller) != null) {
                    VideoPlayerController.getHandler(controller).sendEmptyMessage(101);
                    return;
                }
                return;
            case 3:
                controller = this.target;
                if (VideoPlayerController.getHandler(controller) != null) {
                    VideoPlayerController.getHandler(controller).sendEmptyMessage(101);
                    return;
                }
                return;
            case 4:
                controller = this.target;
                if (VideoPlayerController.getHandler(controller) != null) {
                    VideoPlayerController.getHandler(controller).sendEmptyMessage(104);
                    return;
                }
                return;
            case 5:
                controller = this.target;
                if (VideoPlayerController.getPlayer(controller) != null) {
                    // Read once, so every comparison in this pass uses the same value.
                    long duration = controller.getDuration();
                    // The check runs only while playing with a positive duration; a last position
                    // of Long.MIN_VALUE skips it.
                    if (duration > 0 && controller.isPlaying() && VideoPlayerController.getLastPosition(controller) != Long.MIN_VALUE) {
                        try {
                            // When the last position differs from duration and buffering is
                            // active, the last position becomes stall start plus accumulated (e.g.
                            // 1000 + 400 = 1400), info 702 with 800 is sent, and the stall timer
                            // is reset; position and the stall flag are then cleared.
                            if (VideoPlayerController.getLastPosition(controller) != duration) {
                                if (VideoPlayerController.isBuffering(controller)) {
                                    VideoPlayerController.setLastPosition(controller, VideoPlayerController.getStallStart(controller) + VideoPlayerController.getAccumulated(controller));
                                    VideoPlayerController.notifyInfo(controller, 702, 800);
                                    VideoPlayerController.getStallStart(controller);
                                    VideoPlayerController.resetStallTimer(controller);
                                }
                                VideoPlayerController.setPosition(controller, 0L);
                                VideoPlayerController.setStalled(controller, false);
                            } else {
                                // Position has not advanced since the last check.
                                if (!VideoPlayerController.isBuffering(controller) && VideoPlayerController.getAccumulated(controller) >= 400) {
                                    // Sent only when buffering is not already active and
                                    // accumulated is at least 400, e.g. 400 triggers and 399 does
                                    // not.
                                    VideoPlayerController.notifyInfo(controller, 701, 800);
                                    VideoPlayerController.setStalled(controller, true);
                                }
                                // Stores accumulated plus one interval, e.g. 300 + 100 = 400.
                                VideoPlayerController.setPosition(controller, VideoPlayerController.getAccumulated(controller) + VideoPlayerController.getInterval(controller));
                            }
                        } catch (Throwable e) {
                            e.getMessage();
                        }
                    }
                    // Runs whether or not the stall check ran, as long as the seek target is
                    // positive.
                    if (controller.getSeekTarget() > 0) {
                        if (VideoPlayerController.getLastPosition(controller) != duration) {
                            VideoPlayerController.setPositionWithDuration(controller, duration, controller.getSeekTarget());
                        }
                        VideoPlayerController.setBufferedPosition(controller, duration);
                    }
                    // Reposts this task after one interval until isCompleted; without a handler
                    // the loop stops after this pass.
                    if (!controller.isCompleted()) {
                        if (VideoPlayerController.getHandler(controller) != null) {
                            VideoPlayerController.getHandler(controller).postDelayed(this, VideoPlayerController.getInterval(controller));
                            return;
                        }
                        return;
                    }
                    // On completion, setPositionWithDuration gets the seek target in both
                    // arguments, and nothing further is posted.
                    VideoPlayerController.setPositionWithDuration(controller, controller.getSeekTarget(), controller.getSeekTarget());
                    return;
                }
                return;
            // Mode 6 passes the handler to kq.kq().kq and clears the callback only when the
            // handler has a looper; a Throwable skips clearing.
            case 6:
                controller = this.target;
                if (VideoPlayerController.getHandler(controller) != null && VideoPlayerController.getHandler(controller).getLooper() != null) {
                    try {
                        com.bytedance.sdk.component.syt.kq.kq.kq().kq(VideoPlayerController.getHandler(controller));
                        VideoPlayerController.setCallback(controller, (com.bytedance.sdk.component.utils.rs) null);
                        return;
                    } catch (Throwable e) {
                        return;
                    }
                } else {
                    return;
                }
            // Any other mode pauses the inner player, then sets state 207 and clears buffering; a
            // null player or failing pause throws, and both updates are skipped.
            default:
                controller = this.target;
                try {
                    ((VideoPlayer) VideoPlayerController.getPlayer(controller)).player.pause();
                    VideoPlayerController.setState(controller, 207);
                    VideoPlayerController.setBuffering(controller, false);
                    return;
                } catch (Throwable e) {
                    return;
                }
        }
    }
}
