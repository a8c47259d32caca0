/*
 * Carries the arguments of the navigation action from the layout editor to the full preview,
 * stored as key-to-value entries in one map. The constructor requires a background and a layout
 * model and sets the flash, vibrate and ringtone toggles to false. It never puts showFinish or
 * isLayoutComingCall, so those read as defaults unless a caller adds them to the public map.
 * getArguments turns the map into a Bundle for navigation, while equals, hashCode and toString
 * read the same keys through the typed getters.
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

public final class EditLayoutToPreviewDirections implements NavDirections {
   /**
    * Values are stored boxed under string keys, and the typed getters cast and unbox on each read.
    * A value of the wrong type put here surfaces as ClassCastException only when it is read.
    */
   public final HashMap arguments = new HashMap();

   /**
    * A null background is reported before the layout is checked, so passing both as null names
    * backgroundModel in the IllegalArgumentException.
    */
   public EditLayoutToPreviewDirections(BackgroundModelV2 backgroundModel, LayoutModelV2 layoutModel) {
      if (backgroundModel != null) {
         this.arguments.put("backgroundModel", backgroundModel);
         if (layoutModel != null) {
            this.arguments.put("layoutModel", layoutModel);
            this.arguments.put("enableFlash", false);
            this.arguments.put("enableVibrate", false);
            this.arguments.put("enableRingtone", false);
         } else {
            throw new IllegalArgumentException("Argument \"layoutModel\" is marked as non-null but was passed a null value.");
         }
      } else {
         throw new IllegalArgumentException("Argument \"backgroundModel\" is marked as non-null but was passed a null value.");
      }
   }

   @Override
   public final boolean equals(Object other) {
      // Compares key presence first and then the value, for each of the seven keys in turn. Every
      // mismatch except the last returns false at once; result is only cleared by the final
      // isLayoutComingCall comparison.
      boolean result = true;
      if (this == other) {
         return true;
      } else if (other != null && EditLayoutToPreviewDirections.class == other.getClass()) {
         EditLayoutToPreviewDirections that = (EditLayoutToPreviewDirections)other;
         if (this.arguments.containsKey("backgroundModel") != that.arguments.containsKey("backgroundModel")) {
            return false;
         } else {
            // Models compare with their own equals, and two null models count as equal.
            if (this.getBackgroundModel() != null) {
               if (!this.getBackgroundModel().equals(that.getBackgroundModel())) {
                  return false;
               }
            } else if (that.getBackgroundModel() != null) {
               return false;
            }

            if (this.arguments.containsKey("layoutModel") != that.arguments.containsKey("layoutModel")) {
               return false;
            } else {
               if (this.getLayoutModel() != null) {
                  if (!this.getLayoutModel().equals(that.getLayoutModel())) {
                     return false;
                  }
               } else if (that.getLayoutModel() != null) {
                  return false;
               }

               if (this.arguments.containsKey("enableFlash") != that.arguments.containsKey("enableFlash")) {
                  return false;
               } else if (this.isEnableFlash() != that.isEnableFlash()) {
                  return false;
               } else if (this.arguments.containsKey("enableVibrate") != that.arguments.containsKey("enableVibrate")) {
                  return false;
               } else if (this.isEnableVibrate() != that.isEnableVibrate()) {
                  return false;
               } else if (this.arguments.containsKey("enableRingtone") != that.arguments.containsKey("enableRingtone")) {
                  return false;
               } else if (this.isEnableRingtone() != that.isEnableRingtone()) {
                  return false;
               } else if (this.arguments.containsKey("showFinish") != that.arguments.containsKey("showFinish")) {
                  return false;
               } else if (this.isShowFinish() != that.isShowFinish()) {
                  return false;
               } else if (this.arguments.containsKey("isLayoutComingCall") != that.arguments.containsKey("isLayoutComingCall")) {
                  return false;
               } else if (this.isLayoutComingCall() != that.isLayoutComingCall()) {
                  result = false;
               }

               return result;
            }
         }
      } else {
         return false;
      }
   }

   /**
    * Reads the map on each call, so later changes to the public map show up here.
    */
   public final BackgroundModelV2 getBackgroundModel() {
      return (BackgroundModelV2)this.arguments.get("backgroundModel");
   }

   @Override
   public final int getActionId() {
      // The action id is the same for every instance, so it shifts hashCode but never separates
      // two directions.
      return R.id.action_editLayoutFragment_to_previewFullFragment;
   }

   @Override
   public final Bundle getArguments() {
      // Builds a fresh Bundle on each call from the keys present in the map.
      Bundle bundle = new Bundle();
      if (this.arguments.containsKey("backgroundModel")) {
         BackgroundModelV2 backgroundModel = (BackgroundModelV2)this.arguments.get("backgroundModel");
         // The check is on the declared model class, not the instance. A null model always takes
         // the putParcelable branch and is written as a null entry.
         if (Parcelable.class.isAssignableFrom(BackgroundModelV2.class) || backgroundModel == null) {
            bundle.putParcelable("backgroundModel", (Parcelable)Parcelable.class.cast(backgroundModel));
         } else {
            // A class that is neither Parcelable nor Serializable cannot go in a Bundle, so the
            // call fails with UnsupportedOperationException instead.
            if (!Serializable.class.isAssignableFrom(BackgroundModelV2.class)) {
               StringBuilder message = new StringBuilder();
               message.append(BackgroundModelV2.class.getName());
               message.append(" must implement Parcelable or Serializable or must be an Enum.");
               throw new UnsupportedOperationException(message.toString());
            }

            bundle.putSerializable("backgroundModel", (Serializable)Serializable.class.cast(backgroundModel));
         }
      }

      if (this.arguments.containsKey("layoutModel")) {
         LayoutModelV2 layoutModel = (LayoutModelV2)this.arguments.get("layoutModel");
         if (Parcelable.class.isAssignableFrom(LayoutModelV2.class) || layoutModel == null) {
            bundle.putParcelable("layoutModel", (Parcelable)Parcelable.class.cast(layoutModel));
         } else {
            if (!Serializable.class.isAssignableFrom(LayoutModelV2.class)) {
               StringBuilder message = new StringBuilder();
               message.append(LayoutModelV2.class.getName());
               message.append(" must implement Parcelable or Serializable or must be an Enum.");
               throw new UnsupportedOperationException(message.toString());
            }

            bundle.putSerializable("layoutModel", (Serializable)Serializable.class.cast(layoutModel));
         }
      }

      if (this.arguments.containsKey("enableFlash")) {
         // The three toggles are copied only when present, which after construction they always
         // are.
         bundle.putBoolean("enableFlash", (Boolean)this.arguments.get("enableFlash"));
      }

      if (this.arguments.containsKey("enableVibrate")) {
         bundle.putBoolean("enableVibrate", (Boolean)this.arguments.get("enableVibrate"));
      }

      if (this.arguments.containsKey("enableRingtone")) {
         bundle.putBoolean("enableRingtone", (Boolean)this.arguments.get("enableRingtone"));
      }

      if (this.arguments.containsKey("showFinish")) {
         bundle.putBoolean("showFinish", (Boolean)this.arguments.get("showFinish"));
      } else {
         // Unlike the toggles, showFinish and isLayoutComingCall are always written, with false
         // and true as their defaults, so the receiving screen finds both keys.
         bundle.putBoolean("showFinish", false);
      }

      if (this.arguments.containsKey("isLayoutComingCall")) {
         bundle.putBoolean("isLayoutComingCall", (Boolean)this.arguments.get("isLayoutComingCall"));
      } else {
         bundle.putBoolean("isLayoutComingCall", true);
      }

      return bundle;
   }

   /**
    * This and the other enable getters unbox the stored value, which the constructor always puts.
    * A missing showFinish reads as false and a missing isLayoutComingCall as true, as in
    * getArguments.
    */
   public final boolean isEnableFlash() {
      return (Boolean)this.arguments.get("enableFlash");
   }

   public final boolean isEnableRingtone() {
      return (Boolean)this.arguments.get("enableRingtone");
   }

   public final boolean isEnableVibrate() {
      return (Boolean)this.arguments.get("enableVibrate");
   }

   public final LayoutModelV2 getLayoutModel() {
      return (LayoutModelV2)this.arguments.get("layoutModel");
   }

   /**
    * Any non-Boolean value stored here also reads as true.
    */
   public final boolean isLayoutComingCall() {
      return !Boolean.FALSE.equals(this.arguments.get("isLayoutComingCall"));
   }

   /**
    * Any non-Boolean value stored here also reads as false.
    */
   public final boolean isShowFinish() {
      return Boolean.TRUE.equals(this.arguments.get("showFinish"));
   }

   @Override
   public final int hashCode() {
      // Uses the 31-multiplier chain over the same seven values that equals compares, with null
      // models as 0 and booleans as 1 or 0, then mixes in the action id. Key presence is not
      // hashed, so two directions that differ only by an explicit default key share a hash while
      // equals tells them apart, which the equals-hashCode contract allows.
      int backgroundHash;
      if (this.getBackgroundModel() != null) {
         backgroundHash = this.getBackgroundModel().hashCode();
      } else {
         backgroundHash = 0;
      }

      int layoutHash;
      if (this.getLayoutModel() != null) {
         layoutHash = this.getLayoutModel().hashCode();
      } else {
         layoutHash = 0;
      }

      int flashHash;
      if (this.isEnableFlash()) {
         flashHash = 1;
      } else {
         flashHash = 0;
      }

      int vibrateHash;
      if (this.isEnableVibrate()) {
         vibrateHash = 1;
      } else {
         vibrateHash = 0;
      }

      int ringtoneHash;
      if (this.isEnableRingtone()) {
         ringtoneHash = 1;
      } else {
         ringtoneHash = 0;
      }

      int finishHash;
      if (this.isShowFinish()) {
         finishHash = 1;
      } else {
         finishHash = 0;
      }

      int comingCallHash;
      if (this.isLayoutComingCall()) {
         comingCallHash = 1;
      } else {
         comingCallHash = 0;
      }

      return (((((((31 * 1 + backgroundHash) * 31 + layoutHash) * 31 + flashHash) * 31 + vibrateHash) * 31 + ringtoneHash) * 31 + finishHash) * 31 + comingCallHash) * 31 + this.getActionId();
   }

   @Override
   public final String toString() {
      // Reads every value through the getters, so the three toggles must be present for unboxing
      // to succeed; the label names the action rather than this class.
      StringBuilder builder = new StringBuilder();
      builder.append("ActionEditLayoutFragmentToPreviewFullFragment(actionId=");
      builder.append(this.getActionId());
      builder.append("){backgroundModel=");
      builder.append(this.getBackgroundModel());
      builder.append(", layoutModel=");
      builder.append(this.getLayoutModel());
      builder.append(", enableFlash=");
      builder.append(this.isEnableFlash());
      builder.append(", enableVibrate=");
      builder.append(this.isEnableVibrate());
      builder.append(", enableRingtone=");
      builder.append(this.isEnableRingtone());
      builder.append(", showFinish=");
      builder.append(this.isShowFinish());
      builder.append(", isLayoutComingCall=");
      builder.append(this.isLayoutComingCall());
      builder.append("}");
      return builder.toString();
   }
}
