package app.core;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding extends ViewDataBinding {
    public final FrameLayout adContainer;

    public FrameBinding(Object obj, View view, FrameLayout frameLayout) {
        // A local field count of 0 means this binding observes no fields.
        super(obj, view, 0);
        // The single FrameLayout view is exposed as adContainer.
        this.adContainer = frameLayout;
    }
}
