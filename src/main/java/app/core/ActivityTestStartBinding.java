package app.core;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.calvofen.flash.call.customview.AdWrapperLayout;

/**
 * Base binding of the test start layout: its ad wrapper root and the mode view.
 */
public abstract class ActivityTestStartBinding extends ViewDataBinding {
    public final AdWrapperLayout adWrapper;
    public final View viewChangeMode;

    public ActivityTestStartBinding(Object component, View root, AdWrapperLayout adWrapper, View viewChangeMode) {
        super(component, root, 0);
        this.adWrapper = adWrapper;
        this.viewChangeMode = viewChangeMode;
    }
}
