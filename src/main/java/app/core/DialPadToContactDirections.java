/*
 * Carries one ContactModel into a navigation action and turns it into a Bundle when arguments are
 * requested. The constructor stores the model in the arguments map under "contactModel".
 * getContactModel, getArguments, equals, hashCode and toString all read it back by that key, so
 * the key must stay the same in each place.
 */
package app.core;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.android.hd.base.utils.util.com.color.flash.data.models.ContactModel;
import com.calvofen.flash.call.R;

import java.io.Serializable;
import java.util.HashMap;

// Generated Safe Args action: DialPadFragment -> ContactDetailFragment with a
// non-null Parcelable/Serializable ContactModel argument.
public final class DialPadToContactDirections implements NavDirections {
    /**
     * Only the constructor here writes to this map, and readers cast the stored value back to
     * ContactModel.
     */
    public final HashMap arguments = new HashMap();

    public DialPadToContactDirections(ContactModel contactModel) {
        // Rejects null up front, so the null case in getArguments is not reached through this
        // constructor.
        if (contactModel == null) {
            throw new IllegalArgumentException("Argument \"contactModel\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("contactModel", contactModel);
    }

    public final ContactModel getContactModel() {
        return (ContactModel) this.arguments.get("contactModel");
    }

    @Override
    public final int getActionId() {
        return R.id.action_dialPadFragment_to_contactDetailFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("contactModel")) {
            ContactModel contactModel = (ContactModel) this.arguments.get("contactModel");
            // The check is made on the declared class, not on the instance. If ContactModel
            // implements Parcelable it is stored as Parcelable, otherwise Serializable is tried,
            // and a type with neither throws when the bundle is built.
            if (Parcelable.class.isAssignableFrom(ContactModel.class) || contactModel == null) {
                bundle.putParcelable("contactModel", (Parcelable) Parcelable.class.cast(contactModel));
            } else if (Serializable.class.isAssignableFrom(ContactModel.class)) {
                bundle.putSerializable("contactModel", (Serializable) Serializable.class.cast(contactModel));
            } else {
                throw new UnsupportedOperationException(ContactModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && DialPadToContactDirections.class == obj.getClass()) {
            DialPadToContactDirections dialPadToContactDirections = (DialPadToContactDirections) obj;
            // Two instances are equal when both hold the key or both lack it, and their models are
            // equal or both null.
            if (this.arguments.containsKey("contactModel") != dialPadToContactDirections.arguments.containsKey("contactModel")) {
                return false;
            }
            if (getContactModel() != null) {
                if (!getContactModel().equals(dialPadToContactDirections.getContactModel())) {
                    return false;
                }
            } else if (dialPadToContactDirections.getContactModel() != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // For example, with a null model the result is (0 + 31) * 31 + actionId, which is 961 +
        // actionId.
        return (((getContactModel() != null ? getContactModel().hashCode() : 0) + 31) * 31) + R.id.action_dialPadFragment_to_contactDetailFragment;
    }

    @Override
    public final String toString() {
        return "ActionDialPadFragmentToContactDetailFragment(actionId=" + R.id.action_dialPadFragment_to_contactDetailFragment + "){contactModel=" + getContactModel() + "}";
    }
}
