/*
 * Gives typed access to the icon image and icon label of the item_button_home layout. A binding is
 * created by inflating that layout or by attaching to a view already inflated from it. The
 * non-deprecated overloads supply DataBindingUtil's default component and forward to the
 * deprecated ones, which hand R.layout.item_button_home to the ViewDataBinding helpers. The two
 * view fields are fixed once the constructor returns.
 */
package com.calvofen.flash.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvofen.flash.call.R;

public abstract class ItemButtonHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final TextView textViewIcon;

  protected ItemButtonHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewIcon, TextView textViewIcon) {
    // The parent constructor has to run first; the image and the label must then arrive in this
    // parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewIcon = imageViewIcon;
    this.textViewIcon = textViewIcon;
  }

  @NonNull
  public static ItemButtonHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When the layout is used as a list item, pass the parent with attachToRoot false so that it
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use
   * {@link ItemButtonHomeBinding#inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemButtonHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemButtonHomeBinding>inflateInternal(inflater, R.layout.item_button_home, root, attachToRoot, component);
  }

  @NonNull
  public static ItemButtonHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the item's top-level layout_ attributes have nothing to resolve
    // against until the view is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link ItemButtonHomeBinding#inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ItemButtonHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemButtonHomeBinding>inflateInternal(inflater, R.layout.item_button_home, null, false, component);
  }

  public static ItemButtonHomeBinding bind(@NonNull View view) {
    // Wraps an existing item view, for example one being reused, instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link ItemButtonHomeBinding#bind(View)}
   */
  @Deprecated
  public static ItemButtonHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_button_home.
    return (ItemButtonHomeBinding)bind(component, view, R.layout.item_button_home);
  }
}
