/*
 * Static one-line wrappers around Android platform calls. Each takes its target object as an
 * argument, so callers can keep newer-API calls apart from the rest of their code. Most of these
 * methods mutate or query the argument in place and return nothing.
 */
package app.core;

import android.app.job.JobInfo;
import android.graphics.Typeface;
import android.graphics.drawable.AnimatedImageDrawable;
import android.media.AudioManager;
import android.net.NetworkRequest;
import android.view.DisplayCutout;
import android.view.WindowManager;

public abstract class PlatformHelper {

    public static int getMinMusicVolume(AudioManager audioManager) {
        return audioManager.getStreamMinVolume(3);
    }

    public static Typeface createTypeface(Typeface base, int style) {
        // This three-argument Typeface.create treats the int as a font weight (1 to 1000), not a
        // style flag, and false requests non-italic.
        return Typeface.create(base, style, false);
    }

    public static void markImportantWhileForeground(JobInfo.Builder builder) {
        // Only affects jobs scheduled while the app is in the foreground.
        builder.setImportantWhileForeground(true);
    }

    public static void requireNetwork(JobInfo.Builder builder, NetworkRequest networkRequest) {
        // The job then runs only when a network matching this request is available.
        builder.setRequiredNetwork(networkRequest);
    }

    public static void enableCutoutAlwaysMode(WindowManager.LayoutParams params) {
        params.layoutInDisplayCutoutMode = 3;
    }

    public static void readBottomInset(DisplayCutout cutout) {
        cutout.getSafeInsetBottom();
    }

    public static void setCutoutMode(WindowManager.LayoutParams params, int mode) {
        params.layoutInDisplayCutoutMode = mode;
    }

    public static void playOnce(AnimatedImageDrawable drawable) {
        // A repeat count of 0 makes the animation play once without looping.
        drawable.setRepeatCount(0);
    }
}
