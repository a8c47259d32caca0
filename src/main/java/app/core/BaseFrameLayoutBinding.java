/*
 * Abstract data binding that exposes one FrameLayout from its layout. The static inflate creates
 * the concrete binding through DataBindingUtil.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvofen.flash.call.R;

public abstract class BaseFrameLayoutBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final FrameLayout frameLayout;

    public BaseFrameLayoutBinding(
            final Object _bindingComponent, final View _root, final FrameLayout frameLayout1) {
        // The 0 is the local field count, so this binding observes no fields.
        super(_bindingComponent, _root, 0);
        this.frameLayout = frameLayout1;
    }

    /** Inflates activity_phone, the dialer's frame. */
    public static BaseFrameLayoutBinding inflate(LayoutInflater inflater) {
        // Passing no parent, with attachToParent false, leaves the root detached for the caller to
        // add.
        return DataBindingUtil.inflate(inflater, R.layout.activity_phone, null, false);
    }

}
