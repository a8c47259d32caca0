/*
 * Abstract data-binding base for a layout with one ImageView. Its binding variables are public
 * boxed fields that subclasses read when binding, so each of them may be null.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageBindingBase2 extends ViewDataBinding
{
    public Boolean checked;
    public View.OnClickListener clickListener;
    public Boolean enabled;
    public Boolean expanded;
    public final ImageView imageView;
    public String label;
    public String subtitle;
    public Boolean selected;
    public String title;
    
    public ImageBindingBase2(final Object o, final View view, final ImageView imageView) {
        // The trailing 0 tells ViewDataBinding that this layout observes no local fields.
        super(o, view, 0);
        this.imageView = imageView;
    }
}
