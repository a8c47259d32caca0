package app.core;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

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
    public final LottieAnimationView lottieAnimBounce;
    @NonNull
    public final LottieAnimationView lottieAnimationFireWork;
    @NonNull
    public final LottieAnimationView playerReview;
    @NonNull
    public final TextView textViewTitle;
    @NonNull
    public final TextView textViewContent;
    @Bindable
    public Boolean mVisibleFlag;
    @Bindable
    public Integer mType;
    @Bindable
    public String mTextA;
    @Bindable
    public String mTextB;

    /**
     * Position, not name, decides the target field: currentChrono fills chronometer, imageCigar
     * fills imageBack, imageFood fills imageNext and imageDrink fills imageClose.
     */
    public ChronoLottieBinding(Object data, View root, Chronometer currentChrono, ImageView imageCigar, ImageView imageFood, ImageView imageDrink, LottieAnimationView lottieAnimBounce, LottieAnimationView lottieAnimationFireWork, LottieAnimationView playerReview, TextView textViewTitle, TextView textViewContent) {
        // 0 observable local fields are tracked by the base binding.
        super(data, root, 0);
        this.chronometer = currentChrono;
        this.imageBack = imageCigar;
        this.imageNext = imageFood;
        this.imageClose = imageDrink;
        this.lottieAnimBounce = lottieAnimBounce;
        this.lottieAnimationFireWork = lottieAnimationFireWork;
        this.playerReview = playerReview;
        this.textViewTitle = textViewTitle;
        this.textViewContent = textViewContent;
    }

    public static final int LAYOUT_ID = 0;

    public abstract void setVisibleFlag(@Nullable Boolean visibleFlag);

    public abstract void setType(@Nullable Integer type);

    public abstract void setTextA(@Nullable String textA);

    public abstract void setTextB(@Nullable String textB);

}
