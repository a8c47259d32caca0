/*
 * Abstract data binding for a layout with an icon image and a text label; it declares zero local
 * observable fields and exposes both views as final fields.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {
    public final ImageView imageViewIcon;
    public final TextView textViewIcon;

    public ImageTextBinding(Object object0, View view0, ImageView imageView0, TextView textView0) {
        super(object0, view0, 0);
        this.imageViewIcon = imageView0;
        this.textViewIcon = textView0;
    }
}
