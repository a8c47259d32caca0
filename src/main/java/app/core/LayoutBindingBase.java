/*
 * Keeps typed references to a layout's image view, divider, container and title text view. It
 * passes the binding component and root view to ViewDataBinding with zero locally observed fields.
 */
package app.core;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutBindingBase extends ViewDataBinding {
  public final ImageView imageView;
  public final View divider;
  public final FrameLayout container;
  public final TextView titleView;

  public LayoutBindingBase(Object _bindingComponent, View _root, ImageView imageView,
      View divider, FrameLayout container, TextView titleView) {
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
    this.divider = divider;
    this.container = container;
    this.titleView = titleView;
  }
}
