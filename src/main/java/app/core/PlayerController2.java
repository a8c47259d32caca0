/*
 * Contract for a video player implementation. It covers playback control, surface and listener
 * wiring, volume and renderer attachment, and queries of state, positions, video height, looping
 * and media info. Callers such as controllers depend only on these methods, not on the concrete
 * player.
 */
package app.core;

import android.graphics.SurfaceTexture;

import com.bykv.vk.openvk.kq.kq.kq.bob.bob;

/**
 * Video player controller interface.
 */
public interface PlayerController2 {

    void prepare();

    void start();

    long getDuration();

    void pause();

    void stop();

    void seekTo(long positionMs);

    void setSurface(SurfaceTexture surfaceTexture);

    void setListener(PlayerListener listener);

    void reportState(boolean isReady, String errorMessage);

    boolean setVolume(float volume);

    boolean attachRenderer(bob renderer);

    int getState();

    boolean isReady();

    void reset();

    long getPosition();

    long getBufferedPosition();

    boolean isPlaying();

    int getVideoHeight();

    FeatureFlags2 getMediaInfo();

    LoadableView getStats();

    boolean isLooping();
}
