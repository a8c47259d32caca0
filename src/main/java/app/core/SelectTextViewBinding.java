/*
 * Generated data binding for a layout with a ConstraintLayout root and one select text view. It
 * has no variables or observable fields, so binding state is a single dirty flag that
 * invalidateAll sets, executeBindings clears and hasPendingBindings reads.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvofen.flash.call.R;

public final class SelectTextViewBinding extends ViewBindingBase4 {
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   static {
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      ids.put(R.id.text_view_select, 1);
   }

   public SelectTextViewBinding(DataBindingComponent component, View root) {
      // mapBindings fills a 2-slot array: slot 0 is the root and slot 1 is the text view from the
      // id map.
      this(component, root, mapBindings(component, root, 2, (ViewDataBinding.IncludedLayouts)null, sViewsWithIds));
   }

   private SelectTextViewBinding(DataBindingComponent component, View root, Object[] bindings) {
      super(component, root, 0);
      // The text view is only held in a local, so this binding exposes no field for it.
      TextView textViewSelect = (TextView)bindings[1];
      // Starts dirty at -1 before invalidateAll sets 1 and requests the first rebind.
      this.mDirtyFlags = -1L;
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      // setRootTag links the binding to the root view so it can be found from that view later.
      this.setRootTag(root);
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
