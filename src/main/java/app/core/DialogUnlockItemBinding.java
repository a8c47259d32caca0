/*
 * Data binding base for dialog_unlock_item that exposes the rounded content image, the video icon,
 * the close button and two LinearLayouts, textViewGoPremium and textViewWatchAds, as public final
 * fields. inflate builds it from the layout with the default component and no parent.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvofen.flash.call.R;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class DialogUnlockItemBinding extends ViewDataBinding {
  public static final int NO_ID = 0;

  public DialogUnlockItemBinding(Object _bindingComponent, View _root,
      RoundedImageView imageViewContent, ImageView imgVideo, ImageView ivClose,
      LinearLayout textViewGoPremium, LinearLayout textViewWatchAds) {
    // The 0 is the local field count, so this binding observes no variables of its own. Views are
    // fixed at construction.
    super(_bindingComponent, _root, 0);
    // The view fields are final, so Java requires each to be assigned exactly once in this
    // constructor, and none can be replaced afterwards.
    this.imageViewContent = imageViewContent;
    this.imgVideo = imgVideo;
    this.ivClose = ivClose;
    this.textViewGoPremium = textViewGoPremium;
    this.textViewWatchAds = textViewWatchAds;
  }

  public final RoundedImageView imageViewContent;

  public final ImageView imgVideo;

  public final ImageView ivClose;

  public final LinearLayout textViewGoPremium;

  public final LinearLayout textViewWatchAds;

  public static DialogUnlockItemBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.<DialogUnlockItemBinding>inflateInternal(inflater, R.layout.dialog_unlock_item, null, false, DataBindingUtil.getDefaultComponent());
  }
}
