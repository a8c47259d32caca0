/*
 * Data binding for a layout whose root is a single FrameLayout that receives a click listener.
 * setVariable stores the listener, sets bit 1 and schedules a rebind. executeBindings then
 * attaches the listener to the frame through a throttled-click helper. invalidateAll sets bit 2
 * instead, which also passes the bind check, so the current listener, possibly null, is attached
 * after construction.
 */
package app.core;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import obrolix.ClassDescriptorFactory;

public final class FragmentSingleViewBinding extends ClickBindingBase2 {
   public final FrameLayout rootFrame;
   public long mDirtyFlags;

   public FragmentSingleViewBinding(DataBindingComponent component, View view) {
      super(component, view, 0);
      // One slot and no id map means only the root view is mapped.
      Object[] bindings = ViewDataBinding.mapBindings(component, view, 1, null, null);
      this.mDirtyFlags = -1L;
      this.rootFrame = (FrameLayout)bindings[0];
      this.rootFrame.setTag((Object)null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      View.OnClickListener listener = this.clickListener;
      // Mask 3 covers bit 1 from setVariable and bit 2 from invalidateAll. For example, after
      // construction mDirtyFlags is 2, 2 & 3 is non-zero, and the current listener is applied.
      if ((dirtyFlags & 3L) != 0L) {
         ClassDescriptorFactory.setThrottledClickListener(this.rootFrame, listener);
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
         this.mDirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Variable id 31 is the only id accepted. A value that is not a View.OnClickListener throws
      // ClassCastException before anything is stored.
      if (31 == variableId) {
         this.clickListener = (View.OnClickListener)value;
         synchronized (this) {
            this.mDirtyFlags |= 1L;
         }

         // Observers of property 31 are notified before the rebind is requested.
         this.notifyPropertyChanged(31);
         super.requestRebind();
         return true;
      } else {
         return false;
      }
   }
}
