/*
 * Data-binding base for a header layout. It holds the two icons, the title text and the container
 * taken from the layout, plus three click-listener slots whose abstract setters a generated
 * subclass implements.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderBinding extends ViewDataBinding {
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final ConstraintLayout container;
    public final TextView titleText;
    /**
     * These three listener fields start null. The constructor does not assign them.
     */
    public View.OnClickListener leftClickListener;
    public View.OnClickListener rightClickListener;
    public View.OnClickListener closeClickListener;
    public HeaderBinding(View _root, ImageView leftIcon, ImageView rightIcon, TextView titleText, ConstraintLayout container, Object _bindingComponent) {
        // The 0 is ViewDataBinding's local field count, meaning this layout observes no fields.
        super(_bindingComponent, _root, 0);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.container = container;
        this.titleText = titleText;
    }
    /**
     * All three setters are abstract, so any behaviour when a listener changes lives in the
     * subclass.
     */
    public abstract void setLeftClickListener(View.OnClickListener clickListener);
    public abstract void setRightClickListener(View.OnClickListener clickListener);
    public abstract void setCloseClickListener(View.OnClickListener listener);
}
