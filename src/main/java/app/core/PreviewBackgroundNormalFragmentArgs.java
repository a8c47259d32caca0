/*
 * Holds the two navigation arguments of a background preview screen, a BackgroundModelV2 and an
 * isOnline flag, in a string-keyed map. fromBundle is the only code here that fills the map: it
 * checks that both arguments are present and that the model is non-null. The getters, equals,
 * hashCode and toString all read from that same map.
 */
package app.core;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.calvofen.flash.data.models.model_v2.BackgroundModelV2;

import java.io.Serializable;
import java.util.HashMap;

public final class PreviewBackgroundNormalFragmentArgs implements NavArgs {
    /**
     * An instance made with the constructor starts empty; getIsOnline then throws
     * NullPointerException when it unboxes the missing value, and so do equals, hashCode and
     * toString.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    @NonNull
    public static PreviewBackgroundNormalFragmentArgs fromBundle(@NonNull Bundle bundle) {
        PreviewBackgroundNormalFragmentArgs previewBackgroundNormalFragmentArgs =
                new PreviewBackgroundNormalFragmentArgs();
        // Setting this class's loader before reading lets the bundle load the BackgroundModelV2
        // class when it unparcels the value.
        bundle.setClassLoader(PreviewBackgroundNormalFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("backgroundModel")) {
            // The model class alone decides this check, so its outcome is the same for every
            // bundle; when it fails, the value is never read.
            if (Parcelable.class.isAssignableFrom(BackgroundModelV2.class)
                    || Serializable.class.isAssignableFrom(BackgroundModelV2.class)) {
                // The cast throws ClassCastException if the stored value is of another type.
                previewBackgroundNormalFragmentArgs.arguments.put("backgroundModel",
                        (BackgroundModelV2) bundle.get("backgroundModel"));
            } else {
                throw new UnsupportedOperationException(
                        BackgroundModelV2.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException(
                    "Required argument \"backgroundModel\" is missing and does not have an android:defaultValue");
        }
        // A key that is present with a null value passes the containsKey check above, so null is
        // rejected here.
        if (previewBackgroundNormalFragmentArgs.arguments.get("backgroundModel") == null) {
            throw new IllegalArgumentException(
                    "Argument \"backgroundModel\" is marked as non-null but was passed a null value.");
        }
        // The model is checked first, so a bundle missing both keys reports backgroundModel.
        if (bundle.containsKey("isOnline")) {
            previewBackgroundNormalFragmentArgs.arguments.put("isOnline",
                    bundle.getBoolean("isOnline"));
            return previewBackgroundNormalFragmentArgs;
        } else {
            throw new IllegalArgumentException(
                    "Required argument \"isOnline\" is missing and does not have an android:defaultValue");
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        PreviewBackgroundNormalFragmentArgs other = (PreviewBackgroundNormalFragmentArgs) object;
        if (arguments.containsKey("backgroundModel")
                != other.arguments.containsKey("backgroundModel")) {
            return false;
        }
        // Models are compared with equals, and two nulls count as equal.
        if (getBackgroundModel() != null ? !getBackgroundModel().equals(other.getBackgroundModel())
                : other.getBackgroundModel() != null) {
            return false;
        }
        if (arguments.containsKey("isOnline") != other.arguments.containsKey("isOnline")) {
            return false;
        }
        return getIsOnline() == other.getIsOnline();
    }

    @SuppressWarnings("unchecked")
    public final BackgroundModelV2 getBackgroundModel() {
        return (BackgroundModelV2) arguments.get("backgroundModel");
    }

    @SuppressWarnings("unchecked")
    public final boolean getIsOnline() {
        return (Boolean) arguments.get("isOnline");
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // Standard 31-based combination: with a model hash h and isOnline true, the result is 31 *
        // (31 + h) + 1.
        result = 31 * result + (getBackgroundModel() != null ? getBackgroundModel().hashCode() : 0);
        result = 31 * result + (getIsOnline() ? 1 : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "PreviewBackgroundNormalFragmentArgs{"
                + "backgroundModel=" + getBackgroundModel()
                + ", isOnline=" + getIsOnline()
                + "}";
    }
}
