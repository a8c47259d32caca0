/*
 * A navigation action that carries a background model and an online flag to the preview screen.
 * The constructor fills an argument map, getArguments turns that map into a Bundle for the
 * navigation library, and equals, hashCode and toString compare and print the same map together
 * with the fixed action id.
 */
package app.core;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.calvofen.flash.call.R;
import com.calvofen.flash.data.models.model_v2.BackgroundModelV2;

import java.io.Serializable;
import java.util.HashMap;

public final class BackgroundPreviewDirections implements NavDirections {

    /**
     * Holds exactly two keys, backgroundModel and isOnline, both always put by the constructor, so
     * the getters' casts and the unboxing in isOnline find a value.
     */
    public final HashMap arguments;

    public BackgroundPreviewDirections(BackgroundModelV2 backgroundModelV2) {
        HashMap map = new HashMap();
        this.arguments = map;
        // A null model is refused up front, so getBackgroundModel never returns null for an object
        // built here.
        if (backgroundModelV2 == null) {
            throw new IllegalArgumentException("Argument \"backgroundModel\" is marked as non-null but was passed a null value.");
        }
        map.put("backgroundModel", backgroundModelV2);
        // This action always marks the background as online; no constructor sets false.
        map.put("isOnline", Boolean.TRUE);
    }

    @Override // androidx.navigation.NavDirections
    public final int getActionId() {
        return R.id.action_backgroundFragment_to_previewBackgroundNormalFragment;
    }

    @Override // androidx.navigation.NavDirections
    public final Bundle getArguments() {
        BackgroundModelV2 backgroundModel;
        Bundle bundle = new Bundle();
        HashMap hashMap = this.arguments;
        if (hashMap.containsKey("backgroundModel")) {
            backgroundModel = (BackgroundModelV2) hashMap.get("backgroundModel");
            // The check is on the class, not the value: a Parcelable class, or a null value, goes
            // through putParcelable; otherwise the class must be Serializable or the method
            // throws.
            if (!Parcelable.class.isAssignableFrom(BackgroundModelV2.class) && backgroundModel != null) {
                if (!Serializable.class.isAssignableFrom(BackgroundModelV2.class)) {
                    throw new UnsupportedOperationException(BackgroundModelV2.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
                bundle.putSerializable("backgroundModel", (Serializable) Serializable.class.cast(backgroundModel));
            } else {
                bundle.putParcelable("backgroundModel", (Parcelable) Parcelable.class.cast(backgroundModel));
            }
        }
        if (hashMap.containsKey("isOnline")) {
            bundle.putBoolean("isOnline", ((Boolean) hashMap.get("isOnline")).booleanValue());
        }
        return bundle;
    }

    public final BackgroundModelV2 getBackgroundModel() {
        return (BackgroundModelV2) this.arguments.get("backgroundModel");
    }

    public final boolean isOnline() {
        return ((Boolean) this.arguments.get("isOnline")).booleanValue();
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        BackgroundPreviewDirections that = (BackgroundPreviewDirections) object;
        HashMap hashMap = this.arguments;
        HashMap otherMap = that.arguments;
        if (hashMap.containsKey("backgroundModel") != otherMap.containsKey("backgroundModel")) {
            return false;
        }
        // Null-safe model comparison: two null models count as equal, one null and one not as
        // unequal.
        if (getBackgroundModel() != null ? !getBackgroundModel().equals(that.getBackgroundModel()) : that.getBackgroundModel() != null) {
            return false;
        }
        if (hashMap.containsKey("isOnline") != otherMap.containsKey("isOnline")) {
            return false;
        }
        return isOnline() == that.isOnline();
    }

    @Override
    public final int hashCode() {
        // Folds 31-based terms in the order model, flag, action id; a null model with isOnline
        // true gives ((0 + 31) * 31 + 1) * 31 = 29822, plus the action id.
        return (((isOnline() ? 1 : 0) + (((getBackgroundModel() != null ? getBackgroundModel().hashCode() : 0) + 31) * 31)) * 31) + R.id.action_backgroundFragment_to_previewBackgroundNormalFragment;
    }

    @Override
    public final String toString() {
        return "ActionBackgroundFragmentToPreviewBackgroundNormalFragment(actionId=" + R.id.action_backgroundFragment_to_previewBackgroundNormalFragment + "){backgroundModel=" + getBackgroundModel() + ", isOnline=" + isOnline() + "}";
    }
}
