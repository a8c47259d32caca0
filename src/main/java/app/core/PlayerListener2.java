/*
 * Callback set for playback events; each method receives the FeatureFlags2 player that raised the
 * event, and PlayerTask calls onPlay with its controller after starting playback.
 */
package app.core;

public interface PlayerListener2 {
    void onBuffering(FeatureFlags2 player);

    /**
     * Reports an error together with three integer codes.
     */
    void onError(FeatureFlags2 player, int what, int extra, int code);

    void onLooping(FeatureFlags2 player, boolean looping);

    void onPause(FeatureFlags2 player);

    void onPlay(FeatureFlags2 player);

    void onPosition(FeatureFlags2 player, long position);

    void onPrepared(FeatureFlags2 player);

    void onProgress(FeatureFlags2 player, int progress);

    /**
     * Reports a position together with the total duration.
     */
    void onSeek(FeatureFlags2 player, long position, long duration);

    void onSize(FeatureFlags2 player, int width, int height);

    void onSource(FeatureFlags2 player, Dimensions dimensions);

    void onState(FeatureFlags2 player, int state);

    void onStop(FeatureFlags2 player);
}
