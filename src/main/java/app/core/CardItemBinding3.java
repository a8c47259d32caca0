/*
 * Abstract data binding holding an icon, a rounded avatar and a title view, plus public slots for
 * the variables a subclass binds.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class CardItemBinding3 extends ViewDataBinding {

    public final ImageView icon;
    public final RoundedImageView avatar;
    public final TextView title;
    /**
     * These variables start null and are boxed, so binding code must handle a missing count or
     * flag.
     */
    public String text;
    public Integer badgeCount;
    public Boolean enabled;
    public Boolean visible;
    public View.OnClickListener clickListener;

    public CardItemBinding3(Object _bindingComponent, View _root,
                               ImageView icon, RoundedImageView avatar, TextView title) {
        super(_bindingComponent, _root, 0);
        this.icon = icon;
        this.avatar = avatar;
        this.title = title;
    }
 }
