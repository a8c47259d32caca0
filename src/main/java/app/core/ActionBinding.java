/*
 * Abstract data-binding base that holds a title, a nullable checked flag and a click listener for
 * subclasses to bind into their views.
 */
package app.core;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActionBinding extends ViewDataBinding {
  public String title;

  public Boolean checked;

  public View.OnClickListener clickListener;

  public ActionBinding(Object _bindingComponent, View _root, int _localFieldCount
  ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
