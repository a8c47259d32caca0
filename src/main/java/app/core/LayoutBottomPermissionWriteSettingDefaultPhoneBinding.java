package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvofen.flash.call.R;

/**
 * Missing generated class of the app: the binding of layout_bottom_permission_write_setting_default_phone (the
 * write-settings and default-phone bottom sheet), holding the views its sheet and PermissionBinding2 name, with no
 * variables.
 */
public abstract class LayoutBottomPermissionWriteSettingDefaultPhoneBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout layout4;

    @NonNull
    public final FrameLayout layoutAds;

    @NonNull
    public final ImageView switchBtnPermissionDefaultPhone;

    @NonNull
    public final ImageView switchBtnPermissionOverlay;

    @NonNull
    public final ImageView switchBtnPermissionWriteSettings;

    @NonNull
    public final ImageView switchBtnPermissionWriteStorage;

    @NonNull
    public final TextView tvDeviceSpecial;

    protected LayoutBottomPermissionWriteSettingDefaultPhoneBinding(Object _bindingComponent, View _root,
            ConstraintLayout rootLayout, ConstraintLayout layout4, FrameLayout layoutAds,
            ImageView switchBtnPermissionDefaultPhone, ImageView switchBtnPermissionOverlay,
            ImageView switchBtnPermissionWriteSettings, ImageView switchBtnPermissionWriteStorage,
            TextView tvDeviceSpecial) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.layout4 = layout4;
        this.layoutAds = layoutAds;
        this.switchBtnPermissionDefaultPhone = switchBtnPermissionDefaultPhone;
        this.switchBtnPermissionOverlay = switchBtnPermissionOverlay;
        this.switchBtnPermissionWriteSettings = switchBtnPermissionWriteSettings;
        this.switchBtnPermissionWriteStorage = switchBtnPermissionWriteStorage;
        this.tvDeviceSpecial = tvDeviceSpecial;
    }

    @NonNull
    public static LayoutBottomPermissionWriteSettingDefaultPhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LayoutBottomPermissionWriteSettingDefaultPhoneBinding>inflateInternal(inflater,
                R.layout.layout_bottom_permission_write_setting_default_phone, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
