package app.core;

import android.view.View;
import android.widget.Chronometer;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.calvofen.flash.call.ui.call_screen.CallViewModel;

/**
 * Data-binding base for a call-screen layout with a chronometer, three Lottie animation views and
 * two labels. It also has a CallViewModel variable field that the constructor does not set.
 */
public abstract class RecordingBinding extends ViewDataBinding {
    /**
     * This field is not final, and it stays null until something assigns it.
     */
    public CallViewModel viewModel;
    public final Chronometer timer;
    public final LottieAnimationView animationOne;
    public final LottieAnimationView animationTwo;
    public final LottieAnimationView animationThree;
    public final TextView labelOne;
    public final TextView labelTwo;
    public RecordingBinding(Object _bindingComponent, View _root, Chronometer timer, LottieAnimationView animationOne, LottieAnimationView animationTwo, LottieAnimationView animationThree, TextView labelOne, TextView labelTwo) {
        // Passes 2 as the local field count, so this binding tracks two observable fields, unlike
        // the sibling bindings here that pass 0.
        super(_bindingComponent, _root, 2);
        this.timer = timer;
        this.animationOne = animationOne;
        this.animationTwo = animationTwo;
        this.animationThree = animationThree;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
    }
}
