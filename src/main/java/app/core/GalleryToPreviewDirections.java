/*
 * Describes one navigation action from the gallery screen to the background preview screen and
 * keeps its arguments in a map. The constructor stores a required background model and an isOnline
 * flag set to false. getArguments turns the map into a Bundle for the navigation library. equals,
 * hashCode and toString are all derived from the same two entries.
 */
package app.core;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.calvofen.flash.call.R;
import com.calvofen.flash.data.models.model_v2.BackgroundModelV2;

import java.io.Serializable;
import java.util.HashMap;

public final class GalleryToPreviewDirections implements NavDirections {

    /**
     * The keys are backgroundModel and isOnline; the getters cast the stored values, so an entry
     * of another type throws ClassCastException.
     */
    public final HashMap arguments = new HashMap();

    public GalleryToPreviewDirections(BackgroundModelV2 backgroundModelV2) {
        // Check if the backgroundModel is null
        if (backgroundModelV2 == null) {
            throw new IllegalArgumentException("Argument \"backgroundModel\" is marked as non-null but was passed a null value.");
        }
        // Add backgroundModel and isOnline to the arguments map
        arguments.put("backgroundModel", backgroundModelV2);
        // isOnline starts as false, and no method in this class changes it.
        arguments.put("isOnline", Boolean.valueOf(false));
    }

    public final BackgroundModelV2 getBackgroundModel() {
        return (BackgroundModelV2) arguments.get("backgroundModel");
    }

    public final boolean isOnline() {
        // Unboxing throws NullPointerException if the isOnline entry is missing.
        return ((Boolean) arguments.get("isOnline")).booleanValue();
    }

    @Override
    public final boolean equals(Object obj) {
        // Check if the objects are the same
        if (this == obj) {
            return true;
        }

        // Check if obj is not null and the same class
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        // Compare the objects
        GalleryToPreviewDirections action = (GalleryToPreviewDirections) obj;
        // Key presence is compared before the values, so an action that lacks an entry never
        // equals one that has it.
        if (this.arguments.containsKey("backgroundModel") != action.arguments.containsKey("backgroundModel")) {
            return false;
        }
        // The comparison handles null: two null models count as equal, but a null and a non-null
        // model do not.
        if (getBackgroundModel() != null ? !getBackgroundModel().equals(action.getBackgroundModel()) : action.getBackgroundModel() != null) {
            return false;
        }
        if (this.arguments.containsKey("isOnline") != action.arguments.containsKey("isOnline")) {
            return false;
        }
        return isOnline() == action.isOnline();
    }

    @Override
    public final int getActionId() {
        return R.id.action_galleryFragment_to_previewBackgroundNormalFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("backgroundModel")) {
            BackgroundModelV2 backgroundModelV2 = (BackgroundModelV2) this.arguments.get("backgroundModel");

            // The test is on the model class, not on the value, so the branch is fixed for the
            // class; a null value also goes through putParcelable.
            if (Parcelable.class.isAssignableFrom(BackgroundModelV2.class) || backgroundModelV2 == null) {
                bundle.putParcelable("backgroundModel", (Parcelable) Parcelable.class.cast(backgroundModelV2));
            } else if (Serializable.class.isAssignableFrom(BackgroundModelV2.class)) {
                bundle.putSerializable("backgroundModel", (Serializable) Serializable.class.cast(backgroundModelV2));
            } else {
                // Reached only when the class implements neither interface, and in that case every
                // call with a non-null model fails.
                throw new UnsupportedOperationException(BackgroundModelV2.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }

        if (this.arguments.containsKey("isOnline")) {
            bundle.putBoolean("isOnline", ((Boolean) this.arguments.get("isOnline")).booleanValue());
        }
        return bundle;
    }

    @Override
    public final int hashCode() {
        // Combines the fields with multiplier 31. With a model hash of 0 and isOnline false, the
        // steps give 31, then 961, then 29791 plus the fixed constant, wrapping on int overflow.
        int result = 31 + (getBackgroundModel() != null ? getBackgroundModel().hashCode() : 0);
        result = 31 * result + (isOnline() ? 1 : 0);
        return 31 * result + 2131361886;
    }

    @Override
    public final String toString() {
        return "ActionGalleryFragmentToPreviewBackgroundNormalFragment(actionId=2131361886){backgroundModel=" + getBackgroundModel() + ", isOnline=" + isOnline() + "}";
    }
}
