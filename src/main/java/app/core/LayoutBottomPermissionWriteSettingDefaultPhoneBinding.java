/*
 * Holds direct references to the views of the permission sheet layout, so callers reach them
 * without lookups. Instances come only from inflate, which passes the layout id and the default
 * binding component to the data-binding library; that library supplies the concrete instance and
 * fills the fields through the constructor.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvofen.flash.call.R;

/**
 * The binding of layout_bottom_permission_write_setting_default_phone (the write-settings and
 * default-phone sheet): two constraint layouts, the ad frame, the four permission switches and the
 * device-specific link.
 */
public abstract class LayoutBottomPermissionWriteSettingDefaultPhoneBinding extends ViewDataBinding {

    public static final int VARIANT_DEFAULT = 0;

    /**
     * Each view field is final and set once by the constructor, in the same order as its
     * parameters, from the views the data-binding library finds in the inflated layout.
     */
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout layout4;
    public final FrameLayout layoutAds;
    public final ImageView switchBtnPermissionDefaultPhone;
    public final ImageView switchBtnPermissionOverlay;
    public final ImageView switchBtnPermissionWriteSettings;
    public final ImageView switchBtnPermissionWriteStorage;
    public final TextView tvDeviceSpecial;

    public LayoutBottomPermissionWriteSettingDefaultPhoneBinding(Object component, View root, ConstraintLayout rootLayout,
                          ConstraintLayout layout4, FrameLayout layoutAds, ImageView switchBtnPermissionDefaultPhone,
                          ImageView switchBtnPermissionOverlay, ImageView switchBtnPermissionWriteSettings, ImageView switchBtnPermissionWriteStorage, TextView tvDeviceSpecial) {
        // Passes 0 observable local fields, so no field changes are tracked and the views are
        // fixed once the binding is built.
        super(component, root, 0);
        this.rootLayout = rootLayout;
        this.layout4 = layout4;
        this.layoutAds = layoutAds;
        this.switchBtnPermissionDefaultPhone = switchBtnPermissionDefaultPhone;
        this.switchBtnPermissionOverlay = switchBtnPermissionOverlay;
        this.switchBtnPermissionWriteSettings = switchBtnPermissionWriteSettings;
        this.switchBtnPermissionWriteStorage = switchBtnPermissionWriteStorage;
        this.tvDeviceSpecial = tvDeviceSpecial;
    }

    /**
     * With attachToRoot true the inflated layout is added to root; with false, root only supplies
     * layout params and may be null. The cast to this type holds only because the layout id passed
     * here is the one this binding describes.
     */
    public static LayoutBottomPermissionWriteSettingDefaultPhoneBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.<LayoutBottomPermissionWriteSettingDefaultPhoneBinding>inflateInternal(inflater,
                R.layout.layout_bottom_permission_write_setting_default_phone, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
