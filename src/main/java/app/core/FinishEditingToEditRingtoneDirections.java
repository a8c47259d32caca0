/*
 * Directions for one navigation action whose only argument, shouldShowNative, is an optional
 * boolean held in a map keyed by name. A missing entry is treated as true by the getter, by
 * getArguments, by hashCode and by toString, while equals additionally requires both sides to
 * agree on whether the entry exists.
 */
package app.core;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.calvofen.flash.call.R;

import java.util.HashMap;

public final class FinishEditingToEditRingtoneDirections implements NavDirections {
    public final HashMap argumentsMap = new HashMap();

    public final boolean getShouldShowNative() {
        // Anything other than Boolean.FALSE, including null or no entry at all, yields true.
        return !Boolean.FALSE.equals(this.argumentsMap.get("shouldShowNative"));
    }

    @Override
    public boolean equals(Object object0) {
        boolean z = true;
        if(this == object0) {
            return true;
        }
        if(object0 == null || this.getClass() != object0.getClass()) {
            return false;
        }
        FinishEditingToEditRingtoneDirections finishEditingToEditRingtoneDirections0 = (FinishEditingToEditRingtoneDirections)object0;
        // Two instances that both read true still differ here if only one of them stores the key
        // explicitly.
        if(this.argumentsMap.containsKey("shouldShowNative") != finishEditingToEditRingtoneDirections0.argumentsMap.containsKey("shouldShowNative")) {
            return false;
        }
        return this.getShouldShowNative() == finishEditingToEditRingtoneDirections0.getShouldShowNative() ? z : false;
    }

    @Override  // androidx.navigation.NavDirections
    public int getActionId() {
        return R.id.action_finishEditingFragment_to_editRingtoneFragment;
    }

    @Override  // androidx.navigation.NavDirections
    public Bundle getArguments() {
        Bundle bundle0 = new Bundle();
        if(this.argumentsMap.containsKey("shouldShowNative")) {
            bundle0.putBoolean("shouldShowNative", ((Boolean)this.argumentsMap.get("shouldShowNative")).booleanValue());
        }
        else {
            // Defaulting to true here keeps the bundle consistent with getShouldShowNative.
            bundle0.putBoolean("shouldShowNative", true);
        }
        return bundle0;
    }

    @Override
    public int hashCode() {
        // Presence is ignored, which stays consistent with equals because equal objects also match
        // in value; the result is 992 for true or 961 for false, plus the actionId constant.
        return ((this.getShouldShowNative() ? 1 : 0) + 31) * 31 + 2131361882;
    }

    @Override
    public String toString() {
        return "ActionFinishEditingFragmentToEditRingtoneFragment(actionId=2131361882){shouldShowNative=" + this.getShouldShowNative() + "}";
    }
}
