/*
 * Abstract data binding for a layout with a FrameLayout container and a MediaPhoneView. inflate
 * builds it from the phone screen layout through DataBindingUtil, which returns the concrete
 * binding for that layout.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvofen.flash.call.R;

import com.calvofen.flash.call.customview.MediaPhoneView;

public abstract class MediaPhoneBinding extends ViewDataBinding {

    public static final int VARIANT_DEFAULT = 0;

    public final FrameLayout container;
    public final MediaPhoneView phoneView;

    public MediaPhoneBinding(Object component, View root, FrameLayout container,
                                MediaPhoneView phoneView) {
        // The 0 declares that the binding observes no local fields.
        super(component, root, 0);
        this.container = container;
        this.phoneView = phoneView;
    }

    public static MediaPhoneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // root may be null; attachToRoot decides whether the inflated view is added to it.
        return DataBindingUtil.inflate(inflater, R.layout.layout_phone_screen, root, attachToRoot);
    }
}
