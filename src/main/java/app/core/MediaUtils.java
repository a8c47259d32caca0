/*
 * Static helpers for Android media APIs. One builds a performance point of 1280 by 720 at 60
 * frames per second, and the other turns off offloaded playback on an AudioTrack builder.
 */
package app.core;

import android.media.AudioTrack;
import android.media.MediaCodecInfo;

public abstract class MediaUtils {

    public static MediaCodecInfo.VideoCapabilities.PerformancePoint createPerformancePoint() {
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(1280, 720, 60);
    }

    public static void disableOffload(AudioTrack.Builder audioTrackBuilder) {
        audioTrackBuilder.setOffloadedPlayback(false);
    }
}
