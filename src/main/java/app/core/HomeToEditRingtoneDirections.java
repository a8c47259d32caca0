/*
 * Navigation action from the home screen to the ringtone editor carrying one optional boolean,
 * shouldShowNative, in a map that callers may fill. getArguments turns the map into a Bundle, and
 * equals, hashCode and toString read the same value, treating an unset flag as true.
 */
package app.core;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.calvofen.flash.call.R;

import java.util.HashMap;

public final class HomeToEditRingtoneDirections implements NavDirections {
    public final HashMap arguments = new HashMap<>();

    @Override
    public final int getActionId() {
        return R.id.action_homeFragment_to_editRingtoneFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle _args;
        _args = new Bundle();
        // With the key absent the bundle still gets true, so the destination always receives the
        // flag.
        if (this.arguments.containsKey("shouldShowNative")) {
            _args.putBoolean("shouldShowNative", (Boolean) this.arguments.get("shouldShowNative"));
        } else {
            _args.putBoolean("shouldShowNative", true);
        }
        return _args;
    }

    /**
     * An unset shouldShowNative reads as true, as in getArguments.
     */
    public final boolean getShouldShowNative() {
        return !Boolean.FALSE.equals(this.arguments.get("shouldShowNative"));
    }

    @Override
    public final boolean equals(Object object) {
        if ((this) == object) {
            return true;
        }
        if ((object == null) || (getClass() != object.getClass())) {
            return false;
        }
        final HomeToEditRingtoneDirections other = (HomeToEditRingtoneDirections) object;
        // An unset flag and an explicit true read the same but are not equal, because key presence
        // is compared first.
        if (this.arguments.containsKey("shouldShowNative") != other.arguments.containsKey("shouldShowNative")) {
            return false;
        }
        if (getShouldShowNative() != other.getShouldShowNative()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode;
        // Example: flag true gives 31 + 1 = 32, then 32 × 31 = 992 plus the action id; false gives
        // 31 × 31 = 961 plus the id.
        hashCode = 31 + (getShouldShowNative() ? 1 : 0);
        return (((hashCode * 31) + R.id.action_homeFragment_to_editRingtoneFragment));
    }

    @Override
    public final String toString() {
        return ("ActionHomeFragmentToEditRingtoneFragment(actionId=" + R.id.action_homeFragment_to_editRingtoneFragment + "){shouldShowNative=" + getShouldShowNative() + "}");
    }
}
