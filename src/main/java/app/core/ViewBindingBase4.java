/*
 * Abstract data binding base that only passes the component, root and local field count on to
 * ViewDataBinding.
 */
package app.core;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewBindingBase4 extends ViewDataBinding {
   public ViewBindingBase4(Object bindingComponent, View root, int localFieldCount) {
      super(bindingComponent, root, localFieldCount);
   }
}
