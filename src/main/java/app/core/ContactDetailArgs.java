/*
 * Rebuilds the navigation arguments for a contact detail screen from a Bundle. The single required
 * ContactModel is kept under the key "contactModel" in a map, and getContactModel, equals,
 * hashCode and toString all read that map. fromBundle either returns a fully filled instance or
 * throws.
 */
package app.core;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.android.hd.base.utils.util.com.color.flash.data.models.ContactModel;

import java.io.Serializable;
import java.util.HashMap;

public final class ContactDetailArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  @NonNull
  public static ContactDetailArgs fromBundle(@NonNull Bundle bundle) {
    ContactDetailArgs __result = new ContactDetailArgs();
    // Setting the class loader first lets the Bundle unmarshal the app's ContactModel class when
    // the value is read.
    bundle.setClassLoader(ContactDetailArgs.class.getClassLoader());
    if (bundle.containsKey("contactModel")) {
      ContactModel contactModel;
      // This test depends only on the class, not on the value, so it gives the same result on
      // every call; if ContactModel is neither Parcelable nor Serializable, every call throws.
      if (Parcelable.class.isAssignableFrom(ContactModel.class) || Serializable.class.isAssignableFrom(ContactModel.class)) {
        contactModel = (ContactModel) bundle.get("contactModel");
      } else {
        throw new UnsupportedOperationException(ContactModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present but holds null is rejected like a missing key, so an instance from
      // fromBundle never returns null from getContactModel.
      if (contactModel == null) {
        throw new IllegalArgumentException("Argument \"contactModel\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("contactModel", contactModel);
    } else {
      throw new IllegalArgumentException("Required argument \"contactModel\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  
  @SuppressWarnings("unchecked")
  @NonNull
  public ContactModel getContactModel() {
    return (ContactModel) arguments.get("contactModel");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ContactDetailArgs that = (ContactDetailArgs) object;
    // Key presence is compared first so that an absent key and a key holding null are not counted
    // as equal.
    if (arguments.containsKey("contactModel") != that.arguments.containsKey("contactModel")) {
      return false;
    }
    if (getContactModel() != null ? !getContactModel().equals(that.getContactModel()) : that.getContactModel() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With a null model this gives 31 * 1 + 0 = 31; otherwise it gives 31 plus the model's hash
    // code, which matches equals, since equals also compares only the model.
    result = 31 * result + (getContactModel() != null ? getContactModel().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ContactDetailFragmentArgs{"
        + "contactModel=" + getContactModel()
        + "}";
  }
}
