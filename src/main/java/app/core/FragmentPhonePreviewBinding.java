/*
 * Data binding for a layout that includes a header layout and holds a phone preview container. The
 * included header binding, held as contentLayout, is registered as a child, and every lifecycle
 * call here is forwarded to it. invalidateAll invalidates it, executeBindings runs its bindings,
 * hasPendingBindings consults it and setLifecycleOwner passes the owner down. This binding binds
 * no values of its own; its dirty flags only record whether a pass is pending.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.calvofen.flash.call.R;
import com.calvofen.flash.call.customview.PhoneContainerView;

public final class FragmentPhonePreviewBinding extends PhoneContainerBinding3 {
   public static final ViewDataBinding.IncludedLayouts includedLayouts;
   public static final SparseIntArray sparseViewIds;
   public long mDirtyFlags;

   static {
      ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(3);
      includedLayouts = layouts;
      // The included layout goes into slot 1 inside the root at index 0 and is matched by its
      // layout name.
      layouts.setIncludes(0, new String[]{"layout_overlay_option_1"}, new int[]{1}, new int[]{R.layout.layout_overlay_option_1});
      SparseIntArray viewIds = new SparseIntArray();
      sparseViewIds = viewIds;
      // Slot 2 holds the preview container, which is found by id.
      viewIds.put(R.id.layoutPhonePreview, 2);
   }

   public FragmentPhonePreviewBinding(DataBindingComponent component, View view) {
      // Three slots hold the root, the included binding and the preview container.
      this(component, view, mapBindings(component, view, 3, includedLayouts, sparseViewIds));
   }

   private FragmentPhonePreviewBinding(DataBindingComponent component, View view, Object[] bindings) {
      super(component, view, (HeaderBinding)bindings[1], (PhoneContainerView)bindings[2]);
      this.mDirtyFlags = -1L;
      // Registering the included binding as contained routes its rebind requests through this
      // binding.
      this.setContainedBinding(this.contentLayout);
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         // The flags are cleared without being read because no value depends on them. The child's
         // bindings still run below.
         this.mDirtyFlags = 0L;
      }

      ViewDataBinding.executeBindingsOn(this.contentLayout);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      // If this binding has no pending flags, pending work in the included binding still counts.
      return this.contentLayout.hasPendingBindings();
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Bit 4 marks a full invalidation. Bit 1 comes only from onFieldChange.
         this.mDirtyFlags = 4L;
      }

      this.contentLayout.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Only local field 0 with field id 0 sets bit 1. Every other change is reported as not
      // handled.
      if (localFieldId != 0) {
         return false;
      } else {
         if (fieldId == 0) {
            synchronized (this) {
               this.mDirtyFlags |= 1L;
            }

            return true;
         } else {
            return false;
         }
      }
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner owner) {
      super.setLifecycleOwner(owner);
      this.contentLayout.setLifecycleOwner(owner);
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Variable id 28 is claimed by returning true. A non-null value throws ClassCastException, and
      // nothing is stored.
      if (28 == variableId) {
         if (value != null) throw new ClassCastException();
         return true;
      } else {
         return false;
      }
   }
}
