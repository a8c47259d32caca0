/*
 * Binds one call-screen layout that has no data variables. The constructor pulls seven views out
 * of the layout and passes two FrameLayouts to TwoFrameBinding. It then clears the tags on the
 * outer views and marks itself dirty. The only state is the dirty flag: executeBindings clears it
 * and hasPendingBindings reports it, both under the instance lock.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvofen.flash.call.R;
import com.calvofen.flash.call.customview.AspectRatioPhoneLayout;
import com.google.android.exoplayer2.ui.StyledPlayerView;

public final class CallScreenBinding3 extends TwoFrameBinding {
   /**
    * Maps the five view ids to slots 2 to 6 of the bindings array. Slots 0 and 1 have no id entry
    * here and are cast below to the AspectRatioPhoneLayout root and a ConstraintLayout.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Starts at -1, but the constructor's invalidateAll sets it to 1 before the object is handed
    * out. A value of 0 means nothing is pending, and any nonzero value counts as pending.
    */
   public long mDirtyFlags = -1L;

   static {
      sViewsWithIds.put(R.id.frame_layout_phone, 2);
      sViewsWithIds.put(R.id.imgPhoto, 3);
      sViewsWithIds.put(R.id.videoView, 4);
      sViewsWithIds.put(R.id.frameLayoutButtonContainer, 5);
      sViewsWithIds.put(R.id.imgPhone, 6);
   }

   public CallScreenBinding3(DataBindingComponent component, View view) {
      this(component, view, ViewDataBinding.mapBindings(component, view, 7, null, sViewsWithIds));
   }

   // Bindings are mapped once and shared with the superclass constructor
   private CallScreenBinding3(DataBindingComponent component, View view, Object[] bindings) {
      // Slot 5 (button container) must come first and slot 2 (phone frame) second; swapping them
      // hands the superclass the wrong frames.
      super(component, view, (FrameLayout) bindings[5], (FrameLayout) bindings[2]);
      ImageView phoneImage = (ImageView) bindings[6];
      ImageView photoImage = (ImageView) bindings[3];
      StyledPlayerView playerView = (StyledPlayerView) bindings[4];
      ((AspectRatioPhoneLayout) bindings[0]).setTag(null);
      ((ConstraintLayout) bindings[1]).setTag(null);
      this.setRootTag(view);
      // Must run after setRootTag, so the new binding starts as pending and a rebind is queued.
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         // The flag is read under the lock, but the method returns true outside it, so a
         // concurrent executeBindings can clear the flag right after.
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      return true;
   }
}
