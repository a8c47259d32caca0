/*
 * Abstract data-binding base that holds direct references to one screen's views: an Epoxy recycler
 * list, a toolbar row, header and footer views, the root constraint layout, and two compound
 * buttons named sos and strobe. Subclasses supply each view once through the constructor, and
 * since the fields are final they never change afterwards.
 */
package app.core;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

public abstract class EpoxyBindingBase extends ViewDataBinding {
  public final EpoxyRecyclerView recyclerView;

  public final LinearLayout toolbarLayout;

  public final View headerView;

  public final ConstraintLayout rootLayout;

  public final View footerView;

  public final CompoundButton sosButton;

  public final CompoundButton strobeButton;

  public EpoxyBindingBase(Object _bindingComponent, View _root, EpoxyRecyclerView recyclerView,
      LinearLayout toolbarLayout, View headerView, ConstraintLayout rootLayout, View footerView,
      CompoundButton sosButton, CompoundButton strobeButton) {
    // Passes zero as the number of observable local fields, so this binding watches none.
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
    this.toolbarLayout = toolbarLayout;
    this.headerView = headerView;
    this.rootLayout = rootLayout;
    this.footerView = footerView;
    this.sosButton = sosButton;
    this.strobeButton = strobeButton;
  }
}
