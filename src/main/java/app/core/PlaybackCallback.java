/*
 * Callback for playback progress in milliseconds and for play, pause, stop and resume events.
 */
package app.core;

public interface PlaybackCallback {
    void onProgress(long currentTimeMs, long totalTimeMs);
    void onPlay();
    void onPause();
    void onStop();
    void onResume();
}
