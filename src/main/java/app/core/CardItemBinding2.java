package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class CardItemBinding2 extends ViewDataBinding {
  public static final int NO_ID = 0;

  public CardItemBinding2(Object _bindingComponent, View _root,
      RoundedImageView avatar, ImageView icon, ImageView thumbnail, LinearLayout header,
      LinearLayout footer) {
    // The 0 is the local field count, so this binding observes no variables of its own. Views are
    // fixed at construction.
    super(_bindingComponent, _root, 0);
    this.avatar = avatar;
    this.icon = icon;
    this.thumbnail = thumbnail;
    this.header = header;
    this.footer = footer;
  }

  public final RoundedImageView avatar;

  public final ImageView icon;

  public final ImageView thumbnail;

  public final LinearLayout header;

  public final LinearLayout footer;
}
