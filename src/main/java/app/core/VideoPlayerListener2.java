/*
 * One listener object for all seven MediaPlayer callbacks, relaying each event to the matching
 * listener field on a VideoPlayer. The player is held through a WeakReference, so this listener
 * does not keep it alive, and once the player is collected its events are dropped. Each relay
 * re-reads the field at call time, so a listener set later is still used. Every callback catches
 * and discards any Throwable, so a failing listener does not propagate back into the media player.
 */
package app.core;

import android.media.MediaPlayer;

import java.lang.ref.WeakReference;

public final class VideoPlayerListener2 implements MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnSeekCompleteListener, MediaPlayer.OnVideoSizeChangedListener {

    /**
     * Raw WeakReference. get() returns null after the player is collected, and each callback
     * checks for that.
     */
    public final WeakReference playerRef;

    public VideoPlayerListener2(VideoPlayer videoPlayer) {
        this.playerRef = new WeakReference(videoPlayer);
    }

    @Override
    public final void onBufferingUpdate(MediaPlayer player, int progress) {
        try {
            // The cast relies on the constructor storing only a VideoPlayer.
            VideoPlayer videoPlayer = (VideoPlayer) this.playerRef.get();
            if (videoPlayer != null) {
                SaveEventListener saveEventListener = videoPlayer.bufferingListener;
                if (saveEventListener != null) {
                    // progress is the buffering percentage reported by MediaPlayer, passed on
                    // unchanged.
                    saveEventListener.onEvent(videoPlayer, progress);
                }
            }
        } catch (Throwable throwable) {
        }
    }

    @Override
    public final void onCompletion(MediaPlayer player) {
        try {
            VideoPlayer videoPlayer = (VideoPlayer) this.playerRef.get();
            if (videoPlayer != null) {
                EventListener3 eventListener = videoPlayer.completionListener;
                if (eventListener != null) {
                    eventListener.onEvent(videoPlayer);
                }
            }
        } catch (Throwable throwable) {
        }
    }

    @Override
    public final boolean onError(MediaPlayer player, int what, int extra) {
        // Starts false, so a missing player, a missing predicate or a thrown exception all report
        // the error as unhandled. MediaPlayer then goes on to call onCompletion.
        boolean value = false;
        try {
            VideoPlayer videoPlayer = (VideoPlayer) this.playerRef.get();
            if (videoPlayer != null) {
                MatchPredicate predicate = videoPlayer.errorPredicate;
                value = predicate != null && predicate.matches(videoPlayer, what, extra);
            }
        } catch (Throwable throwable) {
        }
        return value;
    }

    @Override
    public final boolean onInfo(MediaPlayer player, int type, int extra) {
        // Same default: false unless an info listener exists and returns true for this type and
        // extra.
        boolean value = false;
        try {
            VideoPlayer videoPlayer = (VideoPlayer) this.playerRef.get();
            if (videoPlayer != null) {
                OnItemMoveListener infoListener = videoPlayer.infoListener;
                value = infoListener != null && infoListener.onItemMove(videoPlayer, type, extra);
            }
        } catch (Throwable throwable) {
        }
        return value;
    }

    @Override
    public final void onPrepared(MediaPlayer player) {
        try {
            VideoPlayer videoPlayer = (VideoPlayer) this.playerRef.get();
            if (videoPlayer != null) {
                EventListener2 eventListener = videoPlayer.preparedListener;
                if (eventListener != null) {
                    eventListener.onEvent(videoPlayer);
                }
            }
        } catch (Throwable throwable) {
        }
    }

    @Override
    public final void onSeekComplete(MediaPlayer player) {
        try {
            VideoPlayer videoPlayer = (VideoPlayer) this.playerRef.get();
            if (videoPlayer != null) {
                // Notified only after a seek finishes, once per completed seek reported by
                // MediaPlayer.
                SeekListener seekListener = videoPlayer.seekListener;
                if (seekListener != null) {
                    seekListener.onSeekComplete(videoPlayer);
                }
            }
        } catch (Throwable throwable) {
        }
    }

    @Override
    public final void onVideoSizeChanged(MediaPlayer player, int width, int height) {
        try {
            VideoPlayer videoPlayer = (VideoPlayer) this.playerRef.get();
            if (videoPlayer != null) {
                OnLayoutListener layoutListener = videoPlayer.layoutListener;
                if (layoutListener != null) {
                    // Width and height pass through unchanged; the last two arguments are fixed at
                    // 1.
                    layoutListener.onBoundsChanged(videoPlayer, width, height, 1, 1);
                }
            }
        } catch (Throwable throwable) {
        }
    }
}
