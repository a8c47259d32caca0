/*
 * Abstract data binding for a progress layout that keeps references to a chronometer, two image
 * views, a Lottie animation view and two text views, plus fields for four bound values. Concrete
 * subclasses implement the setters for label, duration, subtitle and visibility.
 */
package app.core;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ProgressBinding extends ViewDataBinding {
    
    public static final int sBindingStub;

    public final Chronometer timerView;
    public final ImageView iconView;
    public final ImageView iconAltView;
    public final LottieAnimationView animationView;
    public final TextView titleView;
    public final TextView subtitleView;
    
    public Integer durationValue;
    public String subtitleText;
    public String labelText;
    public Boolean visibleFlag;
    
    static {
        sBindingStub = 0;
    }
    
    /**
     * Views are stored into the fields in argument order, so the argument names need not match the
     * field names; a local field count of 0 goes to ViewDataBinding.
     */
    public ProgressBinding(Object context, View root, Chronometer chronometer, ImageView imageCrop, ImageView icon, LottieAnimationView lavProgress, TextView labelForegroundColor, TextView valueForegroundColor) {
        super(context, root, 0);
        this.timerView = chronometer;
        this.iconView = imageCrop;
        this.iconAltView = icon;
        this.animationView = lavProgress;
        this.titleView = labelForegroundColor;
        this.subtitleView = valueForegroundColor;
    }
    
    public abstract void setLabel(String label);
    
    public abstract void setDuration(Integer duration);
    
    public abstract void setSubtitle(String subtitle);
    
    public abstract void setVisible(Boolean visible);
    
}
