/*
 * Generated data binding for a loading screen with background, icon and app-name images, a Lottie
 * loading animation, a divider line and a contains-ads text. The layout has no variables or
 * observable fields, so binding state is only a dirty flag. invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.calvofen.flash.call.R;

public final class LoadingBinding extends ImageHeaderBindingBase {
   /**
    * Maps view ids to slots in the bindings array; slot 0 is the root ConstraintLayout, which
    * needs no id.
    */
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   static {
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      ids.put(R.id.image_view_background, 1);
      sViewsWithIds.put(R.id.image_view_icon_center, 2);
      sViewsWithIds.put(R.id.image_view_app_name, 3);
      sViewsWithIds.put(R.id.lottie_anim_loading, 4);
      sViewsWithIds.put(R.id.view_line, 5);
      sViewsWithIds.put(R.id.text_view_contain_ads, 6);
   }

   public LoadingBinding(DataBindingComponent component, View root) {
      // mapBindings walks the view tree and fills a 7-slot array using these id-to-slot pairs.
      this(component, root, mapBindings(component, root, 7, (ViewDataBinding.IncludedLayouts)null, sViewsWithIds));
   }

   private LoadingBinding(DataBindingComponent component, View root, Object[] bindings) {
      // The slots are passed in the base class's parameter order (app name, background, icon,
      // animation, text, line), not in slot order.
      super(
         component,
         root,
         (ImageView)bindings[3],
         (ImageView)bindings[1],
         (ImageView)bindings[2],
         (LottieAnimationView)bindings[4],
         (TextView)bindings[6],
         (View)bindings[5]
      );
      // Starts fully dirty; invalidateAll then sets the flag to 1 and schedules the first rebind.
      this.mDirtyFlags = -1L;
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      // setRootTag links this binding to the root view so it can be looked up from that view
      // later.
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
