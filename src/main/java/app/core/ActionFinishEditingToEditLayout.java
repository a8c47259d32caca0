/*
 * Navigation directions from the finish-editing screen to the edit-layout screen, carrying one
 * required argument, backgroundModel. The constructor stores the model in a public map.
 * getArguments turns that map into a Bundle, and equals, hashCode and toString are based on the
 * same entry and the action id.
 */
package app.core;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.calvofen.flash.call.R;
import com.calvofen.flash.data.models.model_v2.BackgroundModelV2;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionFinishEditingToEditLayout implements NavDirections {
    /**
     * Raw public map from argument name to value; getBackgroundModel casts whatever is stored
     * under "backgroundModel".
     */
    public final HashMap arguments = new HashMap();

    /**
     * Rejects null up front, so an instance built here always has a non-null backgroundModel in
     * the map.
     */
    public ActionFinishEditingToEditLayout(@NonNull BackgroundModelV2 backgroundModelV2) {
        if (backgroundModelV2 == null) {
            throw new IllegalArgumentException("Argument \"backgroundModel\" is marked as non-null but was passed a null value.");
        } else {
            this.arguments.put("backgroundModel", backgroundModelV2);
        }
    }

    @NonNull
    public BackgroundModelV2 getBackgroundModel() {
        return (BackgroundModelV2) this.arguments.get("backgroundModel");
    }

    @Override
    public int getActionId() {
        return R.id.action_finishEditingFragment_to_editLayoutFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("backgroundModel")) {
            BackgroundModelV2 backgroundModel = (BackgroundModelV2) this.arguments.get("backgroundModel");
            // The Parcelable test uses the declared class, not the instance, so it gives the same
            // answer on every call. Null goes to putParcelable, Serializable is the fallback, and
            // otherwise the call throws.
            if (Parcelable.class.isAssignableFrom(BackgroundModelV2.class) || backgroundModel == null) {
                __result.putParcelable("backgroundModel", (Parcelable) Parcelable.class.cast(backgroundModel));
            } else if (Serializable.class.isAssignableFrom(BackgroundModelV2.class)) {
                __result.putSerializable("backgroundModel", (Serializable) Serializable.class.cast(backgroundModel));
            } else {
                throw new UnsupportedOperationException(BackgroundModelV2.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }

        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && this.getClass() == object.getClass()) {
            ActionFinishEditingToEditLayout that = (ActionFinishEditingToEditLayout) object;
            // Presence of the key is compared before the values, so an instance whose map lost the
            // key is never equal to one that holds it.
            if (this.arguments.containsKey("backgroundModel") != that.arguments.containsKey("backgroundModel")) {
                return false;
            } else {
                return this.getBackgroundModel() != null ? this.getBackgroundModel().equals(that.getBackgroundModel()) : that.getBackgroundModel() == null;
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int result = 1;
        // 31-multiplier fold: the model's hash (0 if null), then the action id, so equal models
        // give equal hashes.
        result = 31 * result + (this.getBackgroundModel() != null ? this.getBackgroundModel().hashCode() : 0);
        result = 31 * result + this.getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "ActionFinishEditingFragmentToEditLayoutFragment(actionId=" + this.getActionId() + "){backgroundModel=" + this.getBackgroundModel() + "}";
    }
}
