/*
 * Groups stateless static wrappers. Each one forwards a single call to a platform or Material
 * component API and, where that call returns something, hands the result straight back.
 */
package app.core;

import android.adservices.common.AdData;
import android.adservices.common.AdSelectionSignals;
import android.adservices.common.AdTechIdentifier;
import android.app.ActivityOptions;
import android.content.Context;
import android.media.AudioTrack;
import android.widget.EditText;

import com.google.android.material.search.SearchBar;

public abstract class AdApiHelper {
    /**
     * Puts a fixed metadata string on the given builder and returns the same builder, so the call
     * can sit inside a builder chain.
     */
    public static AdData.Builder withNonRealAdMetadata(AdData.Builder builder) {
        return builder.setMetadata("{'isRealAd': false}");
    }

    public static AdSelectionSignals emptySignals() {
        return AdSelectionSignals.fromString("{}");
    }

    /**
     * Builds a new identifier from a fixed domain string each time it is called.
     */
    public static AdTechIdentifier facebookAdTechId() {
        return AdTechIdentifier.fromString("facebook.com");
    }

    /**
     * Passes start mode 1 to the options and returns what that setter returns, so callers can keep
     * chaining option setters.
     */
    public static ActivityOptions allowBackgroundActivityStart(ActivityOptions activityOptions) {
        return activityOptions.setPendingIntentBackgroundActivityStartMode(1);
    }

    public static void doNothing1() {
    }

    public static void doNothing2() {
    }

    public static void doNothing3() {
    }

    public static void doNothing4() {
    }

    public static void setAudioContext(AudioTrack.Builder builder, Context context) {
        builder.setContext(context);
    }

    /**
     * Offsets go in left, top, right, bottom order: f becomes the left offset, f2 the right
     * offset, and top and bottom stay at zero.
     */
    public static void setHandwritingOffsets(SearchBar searchBar, float f, float f2) {
        searchBar.setHandwritingBoundsOffsets(f, 0.0f, f2, 0.0f);
    }

    public static void enableHandwritingDelegate(EditText editText) {
        editText.setIsHandwritingDelegate(true);
    }
}
