package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.suke.widget.SwitchButton;

/**
 * Data-binding holder for the views of a settings layout; each field is assigned once in the
 * constructor.
 */
public abstract class SettingsLayoutBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final ConstraintLayout layoutTop;
    public final ConstraintLayout layoutMiddle;
    public final ConstraintLayout layoutBottom;
    public final LottieAnimationView animationView;
    public final LottieAnimationView secondAnimationView;
    public final SwitchButton switchButton;
    public final SwitchButton secondSwitchButton;
    public final TextView titleText;
    public final TextView subtitleText;
    public final View separator;
    public final View divider;
    public final RelativeLayout relativeLayout;

    /**
     * Parameters are positional and ordered differently from the fields: view2 becomes separator
     * and view3 becomes divider, so callers must keep this order.
     */
    public SettingsLayoutBinding(Object obj, View view, View view2, ImageView imageView, RelativeLayout relativeLayout, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, LottieAnimationView lottieAnimationView, LottieAnimationView lottieAnimationView2, SwitchButton switchButton, SwitchButton switchButton2, View view3, TextView textView, TextView textView2) {
        // A local field count of 0 means this binding observes no fields.
        super(obj, view, 0);
        this.separator = view2;
        this.imageView = imageView;
        this.relativeLayout = relativeLayout;
        this.layoutTop = constraintLayout;
        this.layoutMiddle = constraintLayout2;
        this.layoutBottom = constraintLayout3;
        this.animationView = lottieAnimationView;
        this.secondAnimationView = lottieAnimationView2;
        this.switchButton = switchButton;
        this.secondSwitchButton = switchButton2;
        this.divider = view3;
        this.titleText = textView;
        this.subtitleText = textView2;
    }
}
