/*
 * Data binding for the call screen's layout, with a static factory that inflates it through
 * DataBindingUtil.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvofen.flash.call.R;
import com.calvofen.flash.call.customview.PhoneContainerView;

/**
 * Binding for activity_call: the call screen's one PhoneContainerView.
 */
public abstract class PhoneContainerBinding extends ViewDataBinding {
    public final PhoneContainerView phoneContainer;

    public PhoneContainerBinding(Object bindingComponent, View view, PhoneContainerView phoneContainerView) {
        // The 0 is the count of local observable fields, so no field change asks for a rebind.
        super(bindingComponent, view, 0);
        this.phoneContainer = phoneContainerView;
    }

    public static PhoneContainerBinding inflate(LayoutInflater inflater) {
        // With a null parent and attach false, the root comes back detached, and the caller must
        // add it to a window itself.
        return DataBindingUtil.inflate(inflater, R.layout.activity_call, null, false);
    }
}
