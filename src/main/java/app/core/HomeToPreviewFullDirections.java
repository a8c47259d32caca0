/*
 * Navigation directions for one action that carries two required models and five boolean flags in
 * a map. The constructor rejects null models and stores all three enable flags as true. showFinish
 * and isLayoutComingCall are left out, so their defaults, false and true, come from the getters
 * and getArguments. equals compares each key for both presence and effective value, hashCode folds
 * the effective values with a fixed constant, and getArguments turns the map into a Bundle,
 * choosing Parcelable or Serializable storage per model class.
 */
package app.core;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.calvofen.flash.call.R;
import com.calvofen.flash.data.models.model_v2.BackgroundModelV2;
import com.calvofen.flash.data.models.model_v2.LayoutModelV2;

import java.io.Serializable;
import java.util.HashMap;

public final class HomeToPreviewFullDirections implements NavDirections {
    /**
     * An absent key means "use the default"; after construction the two models and three enable
     * flags are present, and the last two flags are present only if something writes them into
     * this public map.
     */
    public final HashMap argumentsMap;

    public HomeToPreviewFullDirections(BackgroundModelV2 backgroundModelV20, LayoutModelV2 layoutModelV20) {
        this.argumentsMap = new HashMap();
        // Each model is checked before use; a null throws IllegalArgumentException, so no instance
        // is ever built with a missing model.
        if(backgroundModelV20 == null) {
            throw new IllegalArgumentException("Argument \"backgroundModel\" is marked as non-null but was passed a null value.");
        }
        this.argumentsMap.put("backgroundModel", backgroundModelV20);
        if(layoutModelV20 == null) {
            throw new IllegalArgumentException("Argument \"layoutModel\" is marked as non-null but was passed a null value.");
        }
        this.argumentsMap.put("layoutModel", layoutModelV20);
        // Stored as explicit true entries, so unlike the last two flags they are present in the
        // map and copied into the bundle from the map.
        this.argumentsMap.put("enableFlash", Boolean.TRUE);
        this.argumentsMap.put("enableVibrate", Boolean.TRUE);
        this.argumentsMap.put("enableRingtone", Boolean.TRUE);
    }

    public final BackgroundModelV2 getBackgroundModel() {
        return (BackgroundModelV2)this.argumentsMap.get("backgroundModel");
    }

    public final boolean getEnableFlash() {
        // Unboxes without a null check, so it relies on the constructor having put the key; the
        // same holds for the other two enable getters.
        return ((Boolean)this.argumentsMap.get("enableFlash")).booleanValue();
    }

    public final boolean getEnableRingtone() {
        return ((Boolean)this.argumentsMap.get("enableRingtone")).booleanValue();
    }

    public final boolean getEnableVibrate() {
        return ((Boolean)this.argumentsMap.get("enableVibrate")).booleanValue();
    }

    public final LayoutModelV2 getLayoutModel() {
        return (LayoutModelV2)this.argumentsMap.get("layoutModel");
    }

    /**
     * This reads the map directly. A missing showFinish reads as false, as in getArguments.
     */
    public final boolean getShowFinish() {
        return Boolean.TRUE.equals(this.argumentsMap.get("showFinish"));
    }

    /**
     * This reads the map directly. A missing value reads as true, as in getArguments.
     */
    public final boolean isLayoutComingCall() {
        return !Boolean.FALSE.equals(this.argumentsMap.get("isLayoutComingCall"));
    }

    @Override
    public boolean equals(Object object0) {
        BackgroundModelV2 backgroundModelV20;
        boolean z4;
        boolean z3;
        boolean z2;
        boolean z = true;
        if(this == object0) {
            return true;
        }
        if(object0 == null || this.getClass() != object0.getClass()) {
            return false;
        }
        HomeToPreviewFullDirections homeToPreviewFullDirections0 = (HomeToPreviewFullDirections)object0;
        if(this.argumentsMap.containsKey("backgroundModel") != homeToPreviewFullDirections0.argumentsMap.containsKey("backgroundModel")) {
            return false;
        }
        // Null-safe comparison, although the constructor already keeps both model entries
        // non-null.
        if(this.getBackgroundModel() == null) {
            backgroundModelV20 = homeToPreviewFullDirections0.getBackgroundModel();
            z2 = backgroundModelV20 == null;
        }
        else {
            z2 = this.getBackgroundModel().equals(homeToPreviewFullDirections0.getBackgroundModel());
        }
        if(!z2) {
            return false;
        }
        if(this.argumentsMap.containsKey("layoutModel") != homeToPreviewFullDirections0.argumentsMap.containsKey("layoutModel")) {
            return false;
        }
        if(this.getLayoutModel() == null) {
            z3 = homeToPreviewFullDirections0.getLayoutModel() == null;
        }
        else {
            z3 = this.getLayoutModel().equals(homeToPreviewFullDirections0.getLayoutModel());
        }
        if(!z3) {
            return false;
        }
        if(this.argumentsMap.containsKey("enableFlash") != homeToPreviewFullDirections0.argumentsMap.containsKey("enableFlash")) {
            return false;
        }
        if(this.getEnableFlash() != homeToPreviewFullDirections0.getEnableFlash()) {
            return false;
        }
        if(this.argumentsMap.containsKey("enableVibrate") != homeToPreviewFullDirections0.argumentsMap.containsKey("enableVibrate")) {
            return false;
        }
        if(this.getEnableVibrate() != homeToPreviewFullDirections0.getEnableVibrate()) {
            return false;
        }
        if(this.argumentsMap.containsKey("enableRingtone") != homeToPreviewFullDirections0.argumentsMap.containsKey("enableRingtone")) {
            return false;
        }
        if(this.getEnableRingtone() != homeToPreviewFullDirections0.getEnableRingtone()) {
            return false;
        }
        // For the two optional flags, presence matters as well as value: an instance with
        // showFinish stored as false and one with no showFinish entry both read false, yet they
        // are not equal.
        if(this.argumentsMap.containsKey("showFinish") != homeToPreviewFullDirections0.argumentsMap.containsKey("showFinish")) {
            return false;
        }
        if(this.getShowFinish() != homeToPreviewFullDirections0.getShowFinish()) {
            return false;
        }
        if(this.argumentsMap.containsKey("isLayoutComingCall") != homeToPreviewFullDirections0.argumentsMap.containsKey("isLayoutComingCall")) {
            return false;
        }
        if(this.isLayoutComingCall() == homeToPreviewFullDirections0.isLayoutComingCall()) {
            z4 = z;
        }
        else {
            z4 = false;
        }
        return z4;
    }

    @Override
    public int getActionId() {
        return R.id.action_homeFragment_to_previewFullFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle0 = new Bundle();
        if(this.argumentsMap.containsKey("backgroundModel")) {
            BackgroundModelV2 backgroundModel0 = (BackgroundModelV2)this.argumentsMap.get("backgroundModel");
            // The choice is made on the declared class, not the instance: a Parcelable class, or a
            // null value, goes in with putParcelable; otherwise the class must be Serializable or
            // an UnsupportedOperationException is thrown.
            if(Parcelable.class.isAssignableFrom(BackgroundModelV2.class) || backgroundModel0 == null) {
                bundle0.putParcelable("backgroundModel", ((Parcelable)Parcelable.class.cast(backgroundModel0)));
            }
            else {
                if(!Serializable.class.isAssignableFrom(BackgroundModelV2.class)) {
                    throw new UnsupportedOperationException(BackgroundModelV2.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
                bundle0.putSerializable("backgroundModel", ((Serializable)Serializable.class.cast(backgroundModel0)));
            }
        }
        if(this.argumentsMap.containsKey("layoutModel")) {
            LayoutModelV2 layoutModel0 = (LayoutModelV2)this.argumentsMap.get("layoutModel");
            if(Parcelable.class.isAssignableFrom(LayoutModelV2.class) || layoutModel0 == null) {
                bundle0.putParcelable("layoutModel", ((Parcelable)Parcelable.class.cast(layoutModel0)));
            }
            else {
                if(!Serializable.class.isAssignableFrom(LayoutModelV2.class)) {
                    throw new UnsupportedOperationException(LayoutModelV2.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
                bundle0.putSerializable("layoutModel", ((Serializable)Serializable.class.cast(layoutModel0)));
            }
        }
        if(this.argumentsMap.containsKey("enableFlash")) {
            bundle0.putBoolean("enableFlash", ((Boolean)this.argumentsMap.get("enableFlash")).booleanValue());
        }
        if(this.argumentsMap.containsKey("enableVibrate")) {
            bundle0.putBoolean("enableVibrate", ((Boolean)this.argumentsMap.get("enableVibrate")).booleanValue());
        }
        if(this.argumentsMap.containsKey("enableRingtone")) {
            bundle0.putBoolean("enableRingtone", ((Boolean)this.argumentsMap.get("enableRingtone")).booleanValue());
        }
        if(this.argumentsMap.containsKey("showFinish")) {
            bundle0.putBoolean("showFinish", ((Boolean)this.argumentsMap.get("showFinish")).booleanValue());
        }
        else {
            // An absent showFinish is written as false, and an absent isLayoutComingCall below as
            // true, matching the getters; with the constructor's entries, the bundle ends up with
            // all seven keys.
            bundle0.putBoolean("showFinish", false);
        }
        if(this.argumentsMap.containsKey("isLayoutComingCall")) {
            bundle0.putBoolean("isLayoutComingCall", ((Boolean)this.argumentsMap.get("isLayoutComingCall")).booleanValue());
        }
        else {
            bundle0.putBoolean("isLayoutComingCall", true);
        }
        return bundle0;
    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31: it starts from the background hash plus 31, then
        // multiplies by 31 before adding each next field. Booleans add 1 or 0, null models add 0,
        // and the result ends with the constant printed as actionId in toString. Presence is
        // ignored, which keeps it consistent with equals, and int overflow simply wraps.
        return ((((((((this.getBackgroundModel() == null ? 0 : this.getBackgroundModel().hashCode()) + 0x1F) * 0x1F + (this.getLayoutModel() == null ? 0 : this.getLayoutModel().hashCode())) * 0x1F + (this.getEnableFlash() ? 1 : 0)) * 0x1F + (this.getEnableVibrate() ? 1 : 0)) * 0x1F + (this.getEnableRingtone() ? 1 : 0)) * 0x1F + (this.getShowFinish() ? 1 : 0)) * 0x1F + (this.isLayoutComingCall() ? 1 : 0)) * 0x1F + 2131361897;
    }

    @Override
    public String toString() {
        // Prints effective values, so an absent showFinish shows as false and an absent
        // isLayoutComingCall shows as true.
        return "ActionHomeFragmentToPreviewFullFragment(actionId=2131361897){backgroundModel=" + this.getBackgroundModel() + ", layoutModel=" + this.getLayoutModel() + ", enableFlash=" + this.getEnableFlash() + ", enableVibrate=" + this.getEnableVibrate() + ", enableRingtone=" + this.getEnableRingtone() + ", showFinish=" + this.getShowFinish() + ", isLayoutComingCall=" + this.isLayoutComingCall() + "}";
    }
}
