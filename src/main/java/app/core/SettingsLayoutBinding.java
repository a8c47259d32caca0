/*
 * Abstract base for a settings layout binding that holds final references to its views. These are
 * an image, three constraint sections, two Lottie animation views, two switch buttons, title and
 * subtitle text, two plain views and a relative layout. Subclasses look the views up and pass them
 * in. The class binds nothing itself.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.suke.widget.SwitchButton;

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

    public SettingsLayoutBinding(Object bindingComponent, View view, View separator, ImageView imageView, RelativeLayout relativeLayout, ConstraintLayout layoutTop, ConstraintLayout layoutMiddle, ConstraintLayout layoutBottom, LottieAnimationView animationView, LottieAnimationView secondAnimationView, SwitchButton switchButton, SwitchButton secondSwitchButton, View divider, TextView titleText, TextView subtitleText) {
        // The 0 is the count of observable local fields this binding watches, so none are
        // registered.
        super(bindingComponent, view, 0);
        // Each view is assigned once here. The parameter order differs from the field order, so
        // callers must follow the constructor's parameter list.
        this.separator = separator;
        this.imageView = imageView;
        this.relativeLayout = relativeLayout;
        this.layoutTop = layoutTop;
        this.layoutMiddle = layoutMiddle;
        this.layoutBottom = layoutBottom;
        this.animationView = animationView;
        this.secondAnimationView = secondAnimationView;
        this.switchButton = switchButton;
        this.secondSwitchButton = secondSwitchButton;
        this.divider = divider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
