/*
 * Wraps an Android MediaPlayer created in the constructor and routes its seven callback types to a
 * single VideoPlayerListener2 built around this instance. It maps integer seek modes onto
 * MediaPlayer seek constants and accepts plain paths, file URIs or other URIs as data sources. It
 * holds optional listener fields that clearListeners resets, and it releases the surface field
 * when finalized.
 */
package app.core;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Surface;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

public final class VideoPlayer implements SecondaryMarkerInterface {

    public boolean released = false;
    public volatile boolean prepared;
    public Surface surface;
    public CachedMediaDataSource cachedSource;
    public final MediaPlayer player;
    public final VideoPlayerListener2 playerListener;
    public EventListener2 listener2;
    public SaveEventListener saveListener;
    public EventListener3 listener3;
    public NestedListener nestedListener;
    public OnLayoutListener layoutListener;
    public MatchPredicate matchPredicate;
    public OnItemMoveListener moveListener;
    public final Object lock = new Object();

    public VideoPlayer() {
        synchronized (lock) {
            player = new MediaPlayer();
        }
        // Before API 28, attach a SubtitleController to the player through reflection
        if (Build.VERSION.SDK_INT < 28) {
            try {
                Class<?> anchorInterface = Class.forName("android.media.MediaTimeProvider");
                Class<?> controllerClass = Class.forName("android.media.SubtitleController");
                Class<?> anchorClass = Class.forName("android.media.SubtitleController$Anchor");
                Class<?> listenerClass = Class.forName("android.media.SubtitleController$Listener");
                Constructor<?> constructor = controllerClass.getConstructor(new Class[]{Context.class, anchorInterface, listenerClass});
                Object controller = constructor.newInstance(ConfigHolder2.appContext, null, null);
                // mHandler is private, so it is opened only long enough to store a Handler and is
                // closed again on both the success and the failure path. new Handler() throws if
                // the constructing thread has no Looper, and the outer catch then skips the
                // subtitle setup.
                Field handlerField = controllerClass.getDeclaredField("mHandler");
                handlerField.setAccessible(true);
                try {
                    handlerField.set(controller, new Handler());
                } catch (Throwable e) {
                    handlerField.setAccessible(false);
                    throw e;
                }
                handlerField.setAccessible(false);
                // setSubtitleAnchor is looked up by reflection and called with the new controller
                // and a null anchor.
                player.getClass().getMethod("setSubtitleAnchor", controllerClass, anchorClass).invoke(player, controller, null);
            } catch (Throwable ignored) {
            }
        }
        // The stream type is set in its own try block, so a failure there still lets the listeners
        // be attached below.
        try {
            player.setAudioStreamType(3);
        } catch (Throwable ignored) {
        }
        playerListener = new VideoPlayerListener2(this);
        attachListeners();
    }

    /**
     * The cast to int truncates positions beyond the int range. Modes 0 to 3 map to four
     * MediaPlayer seek constants, and any other mode uses the single-argument seekTo.
     */
    public final void seekTo(long value, int mode) {
        MediaPlayer p = player;
        switch (mode) {
            case 0://seek_prev_sync
                p.seekTo((int) value, MediaPlayer.SEEK_PREVIOUS_SYNC);
                return;
            case 1:
                p.seekTo((int) value, MediaPlayer.SEEK_NEXT_SYNC);
                return;
            case 2:
                p.seekTo((int) value, MediaPlayer.SEEK_CLOSEST_SYNC);
                return;
            case 3:
                p.seekTo((int) value, MediaPlayer.SEEK_CLOSEST);
                return;
            default:
                p.seekTo((int) value);
        }
    }

    public final void setDataSource(String value) throws IOException {
        Uri uri = Uri.parse(value);
        String scheme = uri.getScheme();
        MediaPlayer p = player;
        if (TextUtils.isEmpty(scheme) || !scheme.equalsIgnoreCase("file")) {
            p.setDataSource(value);
        } else {
            p.setDataSource(uri.getPath());
        }
    }

    /**
     * Drops the references to all seven optional listeners; the MediaPlayer callbacks stay
     * attached to playerListener.
     */
    public final void clearListeners() {
        nestedListener = null;
        moveListener = null;
        layoutListener = null;
        listener3 = null;
        saveListener = null;
        listener2 = null;
        matchPredicate = null;
    }

    public final void attachListeners() {
        MediaPlayer p = player;
        VideoPlayerListener2 l = playerListener;
        p.setOnPreparedListener(l);
        p.setOnBufferingUpdateListener(l);
        p.setOnCompletionListener(l);
        p.setOnSeekCompleteListener(l);
        p.setOnVideoSizeChangedListener(l);
        p.setOnErrorListener(l);
        p.setOnInfoListener(l);
    }

    public final void releaseSurface() {
        try {
            // The null check and the reset to null make repeated calls do nothing, and any
            // exception from release is ignored.
            if (surface != null) {
                surface.release();
                surface = null;
            }
        } catch (Throwable ignored) {
        }
    }

    @Override
    public final void finalize() throws Throwable {
        // finalize runs only when the garbage collector decides, so the surface may stay held for
        // some time after the player becomes unreachable.
        super.finalize();
        releaseSurface();
    }
}
