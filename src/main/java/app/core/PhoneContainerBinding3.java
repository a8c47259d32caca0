/*
 * Abstract data-binding class for a layout holding an included header binding and a
 * PhoneContainerView, both supplied by the subclass.
 */
package app.core;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.calvofen.flash.call.customview.PhoneContainerView;

public abstract class PhoneContainerBinding3 extends ViewDataBinding {
    public final HeaderBinding contentLayout;
    public final PhoneContainerView phoneContainer;

    public PhoneContainerBinding3(Object bindingComponent, View view, HeaderBinding headerBinding, PhoneContainerView phoneContainerView) {
        // Registers one local field with ViewDataBinding.
        super(bindingComponent, view, 1);
        this.contentLayout = headerBinding;
        this.phoneContainer = phoneContainerView;
    }

}
