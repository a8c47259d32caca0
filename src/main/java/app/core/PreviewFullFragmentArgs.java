/*
 * Carries the arguments of a navigation destination: fromBundle validates a Bundle and copies its
 * entries into a HashMap keyed by argument name, and the typed getters cast them back out. Two
 * model objects and three flags are required, while showFinish and isLayoutComingCall fall back to
 * false and true. equals, hashCode and toString are all built on the getters, so they expect the
 * map to hold every key, as an instance returned by fromBundle does.
 */
package app.core;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.calvofen.flash.data.models.model_v2.BackgroundModelV2;
import com.calvofen.flash.data.models.model_v2.LayoutModelV2;

import java.io.Serializable;
import java.util.HashMap;

public final class PreviewFullFragmentArgs implements NavArgs {
    /**
     * Keyed by argument name; a bare new instance starts empty, and within this class only
     * fromBundle fills it.
     */
    public final HashMap args = new HashMap();

    /**
     * Checks arguments in a fixed order, backgroundModel, layoutModel, enableFlash, enableVibrate,
     * enableRingtone, so when several are missing the exception names the first one in that order.
     */
    @NonNull
    public static PreviewFullFragmentArgs fromBundle(@NonNull Bundle bundle) {
        PreviewFullFragmentArgs previewFullFragmentArgs = new PreviewFullFragmentArgs();
        // Set before any read so that bundle.get can unparcel the app's own model classes, which
        // the default class loader may not find.
        bundle.setClassLoader(PreviewFullFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("backgroundModel")) {
            // Both operands are fixed at compile time, so this test gives the same answer on every
            // call; if BackgroundModelV2 were neither Parcelable nor Serializable, every call
            // would throw UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(BackgroundModelV2.class) || Serializable.class.isAssignableFrom(BackgroundModelV2.class)) {
                BackgroundModelV2 backgroundModelV2 = (BackgroundModelV2) bundle.get("backgroundModel");
                // A key that is present but holds null is rejected, so getBackgroundModel never
                // returns null for an instance built here.
                if (backgroundModelV2 != null) {
                    previewFullFragmentArgs.args.put("backgroundModel", backgroundModelV2);
                } else {
                    throw new IllegalArgumentException("Argument \"backgroundModel\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(BackgroundModelV2.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"backgroundModel\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("layoutModel")) {
            if (Parcelable.class.isAssignableFrom(LayoutModelV2.class) || Serializable.class.isAssignableFrom(LayoutModelV2.class)) {
                LayoutModelV2 layoutModelV2 = (LayoutModelV2) bundle.get("layoutModel");
                if (layoutModelV2 != null) {
                    previewFullFragmentArgs.args.put("layoutModel", layoutModelV2);
                } else {
                    throw new IllegalArgumentException("Argument \"layoutModel\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(LayoutModelV2.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"layoutModel\" is missing and does not have an android:defaultValue");
        }
        // The flags nest: each later check runs only after the previous key was found, and the
        // throw just below each block runs when that block's key is absent.
        if (bundle.containsKey("enableFlash")) {
            previewFullFragmentArgs.args.put("enableFlash", Boolean.valueOf(bundle.getBoolean("enableFlash")));
            if (bundle.containsKey("enableVibrate")) {
                previewFullFragmentArgs.args.put("enableVibrate", Boolean.valueOf(bundle.getBoolean("enableVibrate")));
                if (bundle.containsKey("enableRingtone")) {
                    previewFullFragmentArgs.args.put("enableRingtone", Boolean.valueOf(bundle.getBoolean("enableRingtone")));
                    if (bundle.containsKey("showFinish")) {
                        previewFullFragmentArgs.args.put("showFinish", Boolean.valueOf(bundle.getBoolean("showFinish")));
                    } else {
                        previewFullFragmentArgs.args.put("showFinish", Boolean.FALSE);
                    }
                    if (bundle.containsKey("isLayoutComingCall")) {
                        previewFullFragmentArgs.args.put("isLayoutComingCall", Boolean.valueOf(bundle.getBoolean("isLayoutComingCall")));
                    } else {
                        previewFullFragmentArgs.args.put("isLayoutComingCall", Boolean.TRUE);
                    }
                    return previewFullFragmentArgs;
                }
                throw new IllegalArgumentException("Required argument \"enableRingtone\" is missing and does not have an android:defaultValue");
            }
            throw new IllegalArgumentException("Required argument \"enableVibrate\" is missing and does not have an android:defaultValue");
        }
        throw new IllegalArgumentException("Required argument \"enableFlash\" is missing and does not have an android:defaultValue");
    }

    public final BackgroundModelV2 getBackgroundModel() {
        return (BackgroundModelV2) this.args.get("backgroundModel");
    }

    /**
     * Unboxes the stored Boolean, so it throws NullPointerException if the map lacks enableFlash,
     * as on an instance made with the bare constructor; the other boolean getters behave the same
     * way.
     */
    public final boolean isEnableFlash() {
        return ((Boolean) this.args.get("enableFlash")).booleanValue();
    }

    public final boolean isEnableRingtone() {
        return ((Boolean) this.args.get("enableRingtone")).booleanValue();
    }

    public final boolean isEnableVibrate() {
        return ((Boolean) this.args.get("enableVibrate")).booleanValue();
    }

    public final LayoutModelV2 getLayoutModel() {
        return (LayoutModelV2) this.args.get("layoutModel");
    }

    public final boolean isLayoutComingCall() {
        return ((Boolean) this.args.get("isLayoutComingCall")).booleanValue();
    }

    public final boolean isShowFinish() {
        return ((Boolean) this.args.get("showFinish")).booleanValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        PreviewFullFragmentArgs previewFullFragmentArgs = (PreviewFullFragmentArgs) obj;
        // Compares key presence before values, so a stored null and a missing key count as
        // different even though both getters return null.
        if (this.args.containsKey("backgroundModel") != previewFullFragmentArgs.args.containsKey("backgroundModel")) {
            return false;
        }
        // Null-aware comparison that delegates to BackgroundModelV2.equals when this side is
        // non-null.
        if (getBackgroundModel() != null) {
            if (!getBackgroundModel().equals(previewFullFragmentArgs.getBackgroundModel())) {
                return false;
            }
        } else if (previewFullFragmentArgs.getBackgroundModel() != null) {
            return false;
        }
        if (this.args.containsKey("layoutModel") != previewFullFragmentArgs.args.containsKey("layoutModel")) {
            return false;
        }
        if (getLayoutModel() != null) {
            if (!getLayoutModel().equals(previewFullFragmentArgs.getLayoutModel())) {
                return false;
            }
        } else if (previewFullFragmentArgs.getLayoutModel() != null) {
            return false;
        }
        // Short-circuits on the first differing flag; a flag's getter runs once both sides agree
        // on its presence, so two instances that both lack a flag end in NullPointerException
        // rather than a match.
        if (this.args.containsKey("enableFlash") != previewFullFragmentArgs.args.containsKey("enableFlash") || isEnableFlash() != previewFullFragmentArgs.isEnableFlash() || this.args.containsKey("enableVibrate") != previewFullFragmentArgs.args.containsKey("enableVibrate") || isEnableVibrate() != previewFullFragmentArgs.isEnableVibrate() || this.args.containsKey("enableRingtone") != previewFullFragmentArgs.args.containsKey("enableRingtone") || isEnableRingtone() != previewFullFragmentArgs.isEnableRingtone() || this.args.containsKey("showFinish") != previewFullFragmentArgs.args.containsKey("showFinish") || isShowFinish() != previewFullFragmentArgs.isShowFinish() || this.args.containsKey("isLayoutComingCall") != previewFullFragmentArgs.args.containsKey("isLayoutComingCall") || isLayoutComingCall() != previewFullFragmentArgs.isLayoutComingCall()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in equals order with multiplier 31, and a true flag adds 1; two
        // instances differing only in showFinish differ in hash by exactly 31, since that 1 is
        // multiplied once more, and int overflow wrapping keeps the gap.
        int result = 1;
        result = (result * 31) + (getBackgroundModel() != null ? getBackgroundModel().hashCode() : 0);
        result = (result * 31) + (getLayoutModel() != null ? getLayoutModel().hashCode() : 0);
        result = (result * 31) + (isEnableFlash() ? 1 : 0);
        result = (result * 31) + (isEnableVibrate() ? 1 : 0);
        result = (result * 31) + (isEnableRingtone() ? 1 : 0);
        result = (result * 31) + (isShowFinish() ? 1 : 0);
        return (result * 31) + (isLayoutComingCall() ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "PreviewFullFragmentArgs{backgroundModel=" + getBackgroundModel() + ", layoutModel=" + getLayoutModel() + ", enableFlash=" + isEnableFlash() + ", enableVibrate=" + isEnableVibrate() + ", enableRingtone=" + isEnableRingtone() + ", showFinish=" + isShowFinish() + ", isLayoutComingCall=" + isLayoutComingCall() + "}";
    }
}
