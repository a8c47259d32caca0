/*
 * Declares the data-binding type for the fragment_incoming_call layout. It holds nine view
 * references, set once by the constructor, and four bindable values whose setters a concrete
 * subclass supplies. inflate goes through DataBindingUtil, which builds that subclass and returns
 * it as this type.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.calvofen.flash.call.R;

public abstract class ChronoLottieBinding extends ViewDataBinding {
    @NonNull
    public final Chronometer chronometer;
    @NonNull
    public final ImageView imageBack;
    @NonNull
    public final ImageView imageNext;
    @NonNull
    public final ImageView imageClose;
    @NonNull
    public final LottieAnimationView lottieAcceptCall;
    @NonNull
    public final LottieAnimationView lottieEndCall;
    @NonNull
    public final LottieAnimationView lottieRejectCall;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final TextView textContent;
    /**
     * The four bindable values start null and nothing here assigns them; they change only through
     * the setters' implementations.
     */
    @Bindable
    public Boolean enabled;
    @Bindable
    public Integer count;
    @Bindable
    public String title;
    @Bindable
    public String content;

    /**
     * Parameters map by position, not by name: currentChrono, imageCigar, imageFood and imageDrink
     * become chronometer, imageBack, imageNext and imageClose.
     */
    public ChronoLottieBinding(Object data, View root, Chronometer currentChrono, ImageView imageCigar, ImageView imageFood, ImageView imageDrink, LottieAnimationView lottieAcceptCall, LottieAnimationView lottieEndCall, LottieAnimationView lottieRejectCall, TextView textTitle, TextView textContent) {
        // The 0 is the number of observable fields the base class tracks, so none are watched.
        super(data, root, 0);
        this.chronometer = currentChrono;
        this.imageBack = imageCigar;
        this.imageNext = imageFood;
        this.imageClose = imageDrink;
        this.lottieAcceptCall = lottieAcceptCall;
        this.lottieEndCall = lottieEndCall;
        this.lottieRejectCall = lottieRejectCall;
        this.textTitle = textTitle;
        this.textContent = textContent;
    }

    public static final int LAYOUT_ID = 0;

    /**
     * root may be null when attachToRoot is false; when attachToRoot is true, the inflated views
     * are added to root.
     */
    public static ChronoLottieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_incoming_call, root, attachToRoot);
    }

    public abstract void setEnabled(@Nullable Boolean enabled);

    public abstract void setCount(@Nullable Integer count);

    public abstract void setTitle(@Nullable String title);

    public abstract void setContent(@Nullable String content);

}
