/*
 * The base binding for a layout with two FrameLayouts, which subclasses pass in through the
 * constructor; it gives ViewDataBinding zero observable local fields.
 */
package app.core;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class TwoFrameBinding extends ViewDataBinding {
    public final FrameLayout frameFirst;
    public final FrameLayout frameSecond;

    public TwoFrameBinding(Object component, View view, FrameLayout frameFirst, FrameLayout frameSecond) {
        super(component, view, 0);
        this.frameFirst = frameFirst;
        this.frameSecond = frameSecond;
    }
}
