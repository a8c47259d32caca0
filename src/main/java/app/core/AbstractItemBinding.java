/*
 * Base data binding for a list item with a rounded avatar image and a title text view. A generated
 * subclass supplies both views, and they stay fixed for the binding's lifetime.
 */
package app.core;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class AbstractItemBinding extends ViewDataBinding {

    public final RoundedImageView avatar;
    public final TextView title;

    public AbstractItemBinding(Object component, View view, RoundedImageView avatar, TextView title) {
        super(component, view, 0);
        this.avatar = avatar;
        this.title = title;
    }
}
