/*
 * View-binding holder for a layout with a ConstraintLayout root, an icon, two text views and a
 * RecyclerView. It stores the references passed in, and getRoot returns the ConstraintLayout.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ItemListBinding2 implements ViewBinding {
  public final ConstraintLayout rootLayout;

  public final ImageView iconView;

  public final TextView titleView;

  public final TextView subtitleView;

  public final RecyclerView listView;

  /**
   * The references are stored as given, with no null or type checks beyond the declared parameter
   * types.
   */
  public ItemListBinding2(ConstraintLayout rootLayout, ImageView iconView,
      TextView titleView, TextView subtitleView,
      RecyclerView listView) {
    this.rootLayout = rootLayout;
    this.iconView = iconView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.listView = listView;
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }

}
