/*
 * Binds a dialog layout with a title, a content text and two action texts, and has no data
 * variables. The constructor maps five views and gives the cancel and ok texts to
 * LayoutDialogQuestionBackHomeBinding. It then clears the root tag and marks itself dirty.
 * executeBindings, hasPendingBindings and invalidateAll share one dirty flag guarded by the
 * instance lock.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvofen.flash.call.R;

public final class ConfirmDialogBinding extends LayoutDialogQuestionBackHomeBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Starts at -1 but becomes 1 when the constructor calls invalidateAll; 0 means no bindings are
    * pending.
    */
   public long mDirtyFlags = -1L;

   static {
      // Ids fill slots 1 to 4. Slot 0 has no id entry and is cast below to the ConstraintLayout
      // root.
      sViewsWithIds.put(R.id.title, 1);
      sViewsWithIds.put(com.calvofen.flash.call.R.id.text_view_content, 2);
      sViewsWithIds.put(com.calvofen.flash.call.R.id.text_view_cancel, 3);
      sViewsWithIds.put(com.calvofen.flash.call.R.id.text_view_ok, 4);
   }

   public ConfirmDialogBinding(DataBindingComponent component, View view) {
      this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, sViewsWithIds));
   }

   // Bindings are mapped once and shared with the superclass constructor
   private ConfirmDialogBinding(DataBindingComponent component, View view, Object[] bindings) {
      // Slot 3 (cancel) must precede slot 4 (ok) to match the superclass parameter order.
      super(component, view, (TextView) bindings[3], (TextView) bindings[4]);
      TextView contentView = (TextView) bindings[2];
      TextView titleView = (TextView) bindings[1];
      ((ConstraintLayout) bindings[0]).setTag(null);
      this.setRootTag(view);
      // Called last, once the root tag is set, so a rebind is queued as soon as the binding
      // exists.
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
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Any nonzero value makes hasPendingBindings return true until executeBindings resets the
         // flag to 0.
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
