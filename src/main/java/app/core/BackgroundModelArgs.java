/*
 * Reads and holds the single required navigation argument "backgroundModel", a BackgroundModelV2,
 * for a navigation destination. fromBundle checks the bundle and stores the model in the values
 * map under that key, and getBackgroundModel reads it back. equals, hashCode and toString all go
 * through that getter, so two instances with the same key presence compare equal when their stored
 * models are equal or both absent.
 */
package app.core;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.calvofen.flash.data.models.model_v2.BackgroundModelV2;

import java.io.Serializable;
import java.util.HashMap;

public final class BackgroundModelArgs implements NavArgs {
    /**
     * Raw map keyed by argument name; fromBundle puts the model under "backgroundModel", and the
     * getter casts whatever is stored there.
     */
    public final HashMap values = new HashMap();

    @NonNull
    public static BackgroundModelArgs fromBundle(@NonNull Bundle bundle) {
        BackgroundModelArgs editLayoutFragmentArgs = new BackgroundModelArgs();
        // Setting this class's loader lets the bundle unparcel the app's own BackgroundModelV2
        // type when the value is read below.
        bundle.setClassLoader(BackgroundModelArgs.class.getClassLoader());
        if (bundle.containsKey("backgroundModel")) {
            // Checks run in order: a missing key throws, then a type that is neither Parcelable
            // nor Serializable throws, then a null value throws; only a present, non-null model is
            // stored.
            if (Parcelable.class.isAssignableFrom(BackgroundModelV2.class) || Serializable.class.isAssignableFrom(BackgroundModelV2.class)) {
                BackgroundModelV2 backgroundModelV2 = (BackgroundModelV2) bundle.get("backgroundModel");
                if (backgroundModelV2 != null) {
                    editLayoutFragmentArgs.values.put("backgroundModel", backgroundModelV2);
                    return editLayoutFragmentArgs;
                } else {
                    throw new IllegalArgumentException("Argument \"backgroundModel\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(BackgroundModelV2.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"backgroundModel\" is missing and does not have an android:defaultValue");
        }
    }

    @SuppressWarnings("unchecked")
    public BackgroundModelV2 getBackgroundModel() {
        return (BackgroundModelV2) values.get("backgroundModel");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        BackgroundModelArgs that = (BackgroundModelArgs) object;
        // An instance built with the constructor alone has an empty map, so it differs from one
        // built by fromBundle before the models are compared.
        if (values.containsKey("backgroundModel") != that.values.containsKey("backgroundModel")) {
            return false;
        }
        if (getBackgroundModel() != null ? !getBackgroundModel().equals(that.getBackgroundModel()) : that.getBackgroundModel() != null) {
            return false;
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int hashCode() {
        int result = 1;
        // Seeded with 1, so an absent model hashes to 31 and a model whose hash is h gives 31 + h.
        result = 31 * result + (getBackgroundModel() != null ? getBackgroundModel().hashCode() : 0);
        return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
        return "EditLayoutFragmentArgs{"
                + "backgroundModel=" + getBackgroundModel()
                + "}";
    }
}
