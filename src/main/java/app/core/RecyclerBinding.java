/*
 * Abstract binding base that exposes one EpoxyRecyclerView and passes 0 local fields to the
 * data-binding superclass, so it observes no fields.
 */
package app.core;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

public abstract class RecyclerBinding extends ViewDataBinding {

  public final EpoxyRecyclerView recyclerView;

  public RecyclerBinding(Object _bindingComponent, View _root,
      EpoxyRecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
  }
}
