/*
 * Abstract data-binding base for a clickable item, with a label string and a click listener
 * assigned from outside.
 */
package app.core;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ClickableItemBinding extends ViewDataBinding {

  public String label;

  public View.OnClickListener clickListener;

  public ClickableItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
  }

}
