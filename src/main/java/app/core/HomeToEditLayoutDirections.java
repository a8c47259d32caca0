/*
 * Navigation action from the home screen to the layout editor, carrying one required
 * BackgroundModelV2 under "backgroundModel". The constructor fills the argument map, and
 * getArguments turns that map into a Bundle for the navigation controller. equals, hashCode and
 * toString read the same map together with the fixed action id.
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

public final class HomeToEditLayoutDirections implements NavDirections {
  public final HashMap arguments = new HashMap();

  public HomeToEditLayoutDirections(@NonNull BackgroundModelV2 backgroundModel) {
    // Null is refused at construction, so an instance built here starts with a non-null model.
    if (backgroundModel == null) {
      throw new IllegalArgumentException("Argument \"backgroundModel\" is marked as non-null but was passed a null value.");
    }
    arguments.put("backgroundModel", backgroundModel);
  }


  @Override
  public int getActionId() {
    // The destination id is fixed, so every instance of this class navigates with the same action.
    return R.id.action_homeFragment_to_editLayoutFragment;
  }

  
  @NonNull
  @Override
  public Bundle getArguments() {
    Bundle __outBundle = new Bundle();
    if (arguments.containsKey("backgroundModel")) {
      BackgroundModelV2 backgroundModel = (BackgroundModelV2) arguments.get("backgroundModel");
      // The type test gives the same result on every call. A null value also takes this branch, so
      // the key is written holding null instead of falling through to the exception.
      if (Parcelable.class.isAssignableFrom(BackgroundModelV2.class) || backgroundModel == null) {
        __outBundle.putParcelable("backgroundModel", (Parcelable) Parcelable.class.cast(backgroundModel));
      } else if (Serializable.class.isAssignableFrom(BackgroundModelV2.class)) {
        __outBundle.putSerializable("backgroundModel", (Serializable) Serializable.class.cast(backgroundModel));
      } else {
        // Reached only when the class is neither Parcelable nor Serializable and the value is not
        // null.
        throw new UnsupportedOperationException(BackgroundModelV2.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __outBundle;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public BackgroundModelV2 getBackgroundModel() {
    return (BackgroundModelV2) arguments.get("backgroundModel");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    HomeToEditLayoutDirections that = (HomeToEditLayoutDirections) object;
    // Comparing key presence first keeps an absent key and a key holding null from counting as
    // equal.
    if (arguments.containsKey("backgroundModel") != that.arguments.containsKey("backgroundModel")) {
      return false;
    }
    if (getBackgroundModel() != null ? !getBackgroundModel().equals(that.getBackgroundModel()) : that.getBackgroundModel() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getBackgroundModel() != null ? getBackgroundModel().hashCode() : 0);
    // The action id is mixed in after the model. With a null model the result is (31 * 1 + 0) * 31
    // + actionId = 961 + actionId.
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "ActionHomeFragmentToEditLayoutFragment(actionId=" + getActionId() + "){"
        + "backgroundModel=" + getBackgroundModel()
        + "}";
  }

}
