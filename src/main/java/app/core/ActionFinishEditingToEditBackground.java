/*
 * Navigation directions object that stores one required BackgroundModelV2 under the key
 * "background" and returns it as a Bundle for the action
 * R.id.action_finishEditingFragment_to_editBackgroundFragment. The constructor fills the map and
 * rejects null. getArguments, equals, hashCode and toString all read the value back through
 * getBackground.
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

public final class ActionFinishEditingToEditBackground implements NavDirections {
    /**
     * Raw map keyed by argument name; "background" is the only key this class puts into it.
     */
    public final HashMap arguments;

    public ActionFinishEditingToEditBackground(@NonNull BackgroundModelV2 backgroundModelV2) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        // A null argument throws before construction finishes, so a newly built instance always
        // holds a non-null value for getBackground to return.
        if (backgroundModelV2 != null) {
            hashMap.put("background", backgroundModelV2);
        } else {
            throw new IllegalArgumentException("Argument \"background\" is marked as non-null but was passed a null value.");
        }
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public BackgroundModelV2 getBackground() {
        return (BackgroundModelV2) this.arguments.get("background");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && getClass() == object.getClass()) {
            ActionFinishEditingToEditBackground actionFinishEditingToEditBackground = (ActionFinishEditingToEditBackground) object;
            if (this.arguments.containsKey("background") != actionFinishEditingToEditBackground.arguments.containsKey("background")) {
                return false;
            } else {
                // Key presence is compared first, so a map without the key never equals one that
                // has it. The action id is not compared because both sides are this class and so
                // share the same id.
                return getBackground() == null ? actionFinishEditingToEditBackground.getBackground() == null : getBackground().equals(actionFinishEditingToEditBackground.getBackground());
            }
        } else {
            return false;
        }
    }

    @Override
    public int getActionId() {
        return R.id.action_finishEditingFragment_to_editBackgroundFragment;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("background")) {
            BackgroundModelV2 backgroundModelV2 = (BackgroundModelV2) this.arguments.get("background");
            // The branch depends on the declared class, not on the instance. Parcelable is used
            // whenever BackgroundModelV2 implements it. Otherwise a Serializable class goes
            // through putSerializable, and any other class throws UnsupportedOperationException.
            if (!Parcelable.class.isAssignableFrom(BackgroundModelV2.class) && backgroundModelV2 != null) {
                if (Serializable.class.isAssignableFrom(BackgroundModelV2.class)) {
                    bundle.putSerializable("background", Serializable.class.cast(backgroundModelV2));
                } else {
                    throw new UnsupportedOperationException(BackgroundModelV2.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                bundle.putParcelable("background", Parcelable.class.cast(backgroundModelV2));
            }
        }
        // When the "background" key is absent, the bundle comes back empty.
        return bundle;
    }

    @Override
    public int hashCode() {
        // Combines the value's hash with the action id; for example, a value hash of 5 gives (31 +
        // 5) * 31 + actionId, which is 1116 + actionId.
        return ((31 + (getBackground() != null ? getBackground().hashCode() : 0)) * 31) + R.id.action_finishEditingFragment_to_editBackgroundFragment;
    }

    @Override
    public String toString() {
        return "ActionFinishEditingFragmentToEditBackgroundFragment(actionId=" + R.id.action_finishEditingFragment_to_editBackgroundFragment + "){background=" + getBackground() + "}";
    }
}
