/*
 * Navigation action from the home screen to the background editor, carrying one required argument
 * under the key "background". The constructor stores the model in a map, and getArguments copies
 * it into a Bundle as a Parcelable or a Serializable. equals, hashCode and toString are derived
 * from that single value plus the action id.
 */
package app.core;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.calvofen.flash.call.R;
import com.calvofen.flash.data.models.model_v2.BackgroundModelV2;

import java.io.Serializable;
import java.util.HashMap;

public final class HomeToEditBackgroundDirections implements NavDirections {
    public final HashMap arguments;

    public HomeToEditBackgroundDirections(BackgroundModelV2 backgroundModelV2) {
        // Keeping the argument in a map keyed by name lets getArguments, equals and getBackground
        // all read it the same way.
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        // Null is rejected with IllegalArgumentException, so an object built through this
        // constructor starts with a non-null background.
        if (backgroundModelV2 != null) {
            hashMap.put("background", backgroundModelV2);
            return;
        }
        throw new IllegalArgumentException("Argument \"background\" is marked as non-null but was passed a null value.");
    }

    @Override // androidx.navigation.NavDirections
    public int getActionId() {
        return R.id.action_homeFragment_to_editBackgroundFragment;
    }

    @Override // androidx.navigation.NavDirections
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("background")) {
            BackgroundModelV2 backgroundModelV2 = (BackgroundModelV2) this.arguments.get("background");
            // The check runs on the class, not the value. If BackgroundModelV2 implements
            // Parcelable, the value is stored as a Parcelable, and a null value also takes this
            // branch.
            if (Parcelable.class.isAssignableFrom(BackgroundModelV2.class) || backgroundModelV2 == null) {
                bundle.putParcelable("background", (Parcelable) Parcelable.class.cast(backgroundModelV2));
            } else if (Serializable.class.isAssignableFrom(BackgroundModelV2.class)) {
                bundle.putSerializable("background", (Serializable) Serializable.class.cast(backgroundModelV2));
            } else {
                // Reached only when the model class is neither Parcelable nor Serializable.
                throw new UnsupportedOperationException(BackgroundModelV2.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    public BackgroundModelV2 getBackground() {
        return (BackgroundModelV2) this.arguments.get("background");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        HomeToEditBackgroundDirections homeToEditBackgroundDirections = (HomeToEditBackgroundDirections) obj;
        // Two directions differ if only one of them holds the key at all.
        if (this.arguments.containsKey("background") != homeToEditBackgroundDirections.arguments.containsKey("background")) {
            return false;
        }
        if (getBackground() != null) {
            if (!getBackground().equals(homeToEditBackgroundDirections.getBackground())) {
                return false;
            }
        } else if (homeToEditBackgroundDirections.getBackground() != null) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Example: a background whose hashCode is 2 gives (31 + 2) * 31 + the action id, which is
        // 1023 plus the id. A null background gives 961 plus the id. Equal directions share both
        // parts, so they hash alike.
        return ((31 + (getBackground() != null ? getBackground().hashCode() : 0)) * 31) + R.id.action_homeFragment_to_editBackgroundFragment;
    }

    public String toString() {
        // Prints the action id as a number and the background through its own toString.
        return "ActionHomeFragmentToEditBackgroundFragment(actionId=" + R.id.action_homeFragment_to_editBackgroundFragment + "){background=" + getBackground() + "}";
    }
}
