/*
 * Static wrappers that set an AudioAttributes builder's spatialization behavior, reset it to 0
 * (the platform's automatic behavior), or mark the content as not already spatialized.
 */
package app.core;

import android.media.AudioAttributes;

public abstract class AudioSpatializationHelper {
    public static void setSpatialization(AudioAttributes.Builder builder, int behavior) {
        builder.setSpatializationBehavior(behavior);
    }
    public static void resetSpatialization(AudioAttributes.Builder builder) {
        builder.setSpatializationBehavior(0);
    }
    public static void disableContentSpatialization(AudioAttributes.Builder builder) {
        builder.setIsContentSpatialized(false);
    }
}
