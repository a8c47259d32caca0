/*
 * Binds the item_layout layout through four abstract setters whose values the concrete binding
 * keeps in the protected m-fields. inflate and bind pass item_layout and the default binding
 * component to ViewDataBinding. Unlike the other bindings here, there is no inflate overload that
 * takes only an inflater.
 */
package com.calvofen.flash.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvofen.flash.call.R;

/**
 * Missing generated class of the app: the binding of item_layout, with its four variables (click, media path,
 * selection, background) that the generated subclass binds.
 */
public abstract class ItemLayoutBinding extends ViewDataBinding {
  /**
   * Every variable field is nullable; the setters take null as well as a value.
   */
  @Nullable
  protected View.OnClickListener mClickItem;

  @Nullable
  protected String mPathMedia;

  @Nullable
  protected Boolean mIsSelect;

  @Nullable
  protected String mBackground;

  protected ItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Each setter is abstract, so the concrete binding decides how a value reaches the views.
   */
  public abstract void setClickItem(@Nullable View.OnClickListener clickItem);

  public abstract void setPathMedia(@Nullable String pathMedia);

  public abstract void setIsSelect(@Nullable Boolean isSelect);

  public abstract void setBackground(@Nullable String background);

  @NonNull
  public static ItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the item view is added to root at once.
    return ViewDataBinding.<ItemLayoutBinding>inflateInternal(inflater, R.layout.item_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemLayoutBinding bind(@NonNull View view) {
    return (ItemLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_layout);
  }
}
