/*
 * Data binding for a header layout that holds no variables and binds once. The constructor maps
 * the layout's views into the base class, marks the binding dirty and requests a rebind.
 * executeBindings then sizes the header image for the status bar and pads the top layout for
 * window insets. mDirtyFlags is the only shared state, and it is read and cleared under the
 * instance lock.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvofen.flash.call.R;
import obrolix.ClassDescriptorFactory;

public final class FragmentHeaderBinding extends ImageBindingBase {
   /**
    * Maps view ids to slots in the bindings array. Slots 0 to 2 are not listed here; they hold the
    * root and the two views whose tags are cleared in the constructor.
    */
   public static final SparseIntArray sparseIdMap = new SparseIntArray();
   /**
    * Starts at -1 so every bit reads dirty until invalidateAll sets the value to 1.
    */
   public long mDirtyFlags = -1L;

   static {
      sparseIdMap.put(R.id.image_view_setting, 3);
      sparseIdMap.put(R.id.image_view_iap, 4);
      sparseIdMap.put(R.id.image_view_question, 5);
      sparseIdMap.put(R.id.layout_header, 6);
      sparseIdMap.put(R.id.text_view_app_name, 7);
      sparseIdMap.put(R.id.layout_image_view_app_name, 8);
      sparseIdMap.put(R.id.image_view_app_name, 9);
   }

   public FragmentHeaderBinding(DataBindingComponent component, View view) {
      // Ten slots cover indices 0 through 9, the highest index used by the id map.
      this(component, view, ViewDataBinding.mapBindings(component, view, 10, null, sparseIdMap));
   }

   private FragmentHeaderBinding(DataBindingComponent component, View view, Object[] bindings) {
      super(component, view, (ImageView)bindings[4], (ImageView)bindings[5], (ImageView)bindings[3], (ImageView)bindings[1], (ConstraintLayout)bindings[2], (ConstraintLayout)bindings[8], (TextView)bindings[7]);
      this.ivHeader.setTag((Object)null);
      this.topLayout.setTag((Object)null);
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      this.setRootTag(view);
      // invalidateAll sets bit 1 and schedules executeBindings, so the header sizing runs once
      // after inflation.
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      // The flags are copied and cleared under the lock, so changes made during binding stay
      // pending for the next pass.
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      // Only invalidateAll sets bit 1, so this block runs after construction or an explicit
      // invalidateAll and at no other time.
      if ((dirtyFlags & 1L) != 0L) {
         ImageView icon = this.ivHeader;
         ClassDescriptorFactory.setHeightWithStatusBar(icon, icon.getResources().getDimension(com.intuit.sdp.R.dimen._48sdp));
         ClassDescriptorFactory.applyWindowInsetsPadding(this.topLayout);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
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
   public final boolean setVariable(int variableId, Object value) {
      // Returns true for any variable id even though nothing is stored.
      return true;
   }
}
