/*
 * Binds the dialog_permission_xiaomi layout to three typed view fields. Both inflate overloads and
 * bind pass the layout id and the default binding component to ViewDataBinding, which returns the
 * concrete binding for that layout as this abstract type.
 */
package com.calvofen.flash.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvofen.flash.call.R;
import com.google.android.exoplayer2.ui.StyledPlayerView;

/**
 * Missing generated class of the app: the binding of dialog_permission_xiaomi, holding its three views with ids and
 * no variables.
 */
public abstract class DialogPermissionXiaomiBinding extends ViewDataBinding {
  @NonNull
  public final StyledPlayerView contentPlayer;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGotIt;

  /**
   * The views come in the order tvContent, tvGotIt, contentPlayer, which is not the order of the
   * fields, so a subclass must pass them in this order.
   */
  protected DialogPermissionXiaomiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent, TextView tvGotIt, StyledPlayerView contentPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvGotIt = tvGotIt;
    this.contentPlayer = contentPlayer;
  }

  @NonNull
  public static DialogPermissionXiaomiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<DialogPermissionXiaomiBinding>inflateInternal(inflater, R.layout.dialog_permission_xiaomi, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPermissionXiaomiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, for a dialog that sets the root view itself.
    return ViewDataBinding.<DialogPermissionXiaomiBinding>inflateInternal(inflater, R.layout.dialog_permission_xiaomi, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogPermissionXiaomiBinding bind(@NonNull View view) {
    // For a view already inflated from dialog_permission_xiaomi; the result is cast to this type.
    return (DialogPermissionXiaomiBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_permission_xiaomi);
  }
}
