/*
 * Declares a data-binding base holding four view references, set once by the constructor, with no
 * bindable values.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ViewLottieBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageViewBackground;
    @NonNull
    public final LottieAnimationView animation;
    @NonNull
    public final TextView textViewAppName;
    @NonNull
    public final View viewLine;

    /**
     * Parameters map by position: ic1, ic2, textView and v become imageViewBackground, animation,
     * textViewAppName and viewLine.
     */
    public ViewLottieBinding(Object data, View root, ImageView ic1, LottieAnimationView ic2, TextView textView, View v) {
        super(data, root, 0);
        this.imageViewBackground = ic1;
        this.animation = ic2;
        this.textViewAppName = textView;
        this.viewLine = v;
    }
}
