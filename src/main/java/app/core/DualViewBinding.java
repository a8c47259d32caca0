/*
 * Abstract data-binding base that keeps one extra view beside the root.
 */
package app.core;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DualViewBinding extends ViewDataBinding {

  public final View secondaryView;

  public DualViewBinding(Object _bindingComponent, View _root, View secondaryView) {
        // A local field count of 0 is passed, so no observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.secondaryView = secondaryView;
  }

}
