/*
 * Abstract data-binding base that holds the FrameLayout it is given and a nullable Boolean flag;
 * the 0 passed up is its count of observable fields.
 */
package app.core;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class BaseFrameBinding extends ViewDataBinding {
   public final FrameLayout rootLayout;
   public Boolean enabled;

   public BaseFrameBinding(Object component, View root, FrameLayout layout) {
      super(component, root, 0);
      this.rootLayout = layout;
   }
}
