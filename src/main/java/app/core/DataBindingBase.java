/*
 * Base binding for the ringtone-editing screen that holds its views as public final fields, so
 * screen code reads them directly without findViewById. A subclass inflates the layout and passes
 * each view to the protected constructor, which stores each one once. The binding tracks no
 * observable data, so it never refreshes views itself: screen code sets text, progress and
 * animations on these fields.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Missing generated class of the app: the binding of fragment_edit_ringtone as RingtoneBinding builds it (twelve
 * views, no variables); buttonLeft is text_view_done, the button that applies the ringtone.
 */
public abstract class DataBindingBase extends ViewDataBinding {
    /**
     * Typed as plain View, like buttonLeft, so callers get only View methods such as click
     * listeners unless they cast.
     */
    @NonNull
    public final View imageViewClose;

    @NonNull
    public final ImageView imageViewPlay;

    @NonNull
    public final RelativeLayout layoutAds;

    @NonNull
    public final RelativeLayout layoutAudioFromYourDevice;

    @NonNull
    public final ConstraintLayout layoutContent;

    @NonNull
    public final RelativeLayout layoutRingtoneLibrary;

    @NonNull
    public final LottieAnimationView lottieAnimViewLeft;

    @NonNull
    public final LottieAnimationView lottieAnimViewRight;

    /**
     * Only the SeekBar reference is held here; its range, progress and change listener are set by
     * screen code.
     */
    @NonNull
    public final SeekBar seekBarVolume;

    @NonNull
    public final TextView textViewAudioFromYourDevice;

    @NonNull
    public final TextView textViewAudioName;

    @NonNull
    public final View buttonLeft;

    protected DataBindingBase(Object _bindingComponent, View _root, View imageViewClose, ImageView imageViewPlay,
            RelativeLayout layoutAds, RelativeLayout layoutAudioFromYourDevice, ConstraintLayout layoutContent,
            RelativeLayout layoutRingtoneLibrary, LottieAnimationView lottieAnimViewLeft,
            LottieAnimationView lottieAnimViewRight, SeekBar seekBarVolume, TextView textViewAudioFromYourDevice,
            TextView textViewAudioName, View buttonLeft) {
        // The final 0 tells ViewDataBinding to allocate no observers for local fields, matching a
        // binding whose views are only assigned and never bound to data.
        super(_bindingComponent, _root, 0);
        this.imageViewClose = imageViewClose;
        this.imageViewPlay = imageViewPlay;
        this.layoutAds = layoutAds;
        this.layoutAudioFromYourDevice = layoutAudioFromYourDevice;
        this.layoutContent = layoutContent;
        this.layoutRingtoneLibrary = layoutRingtoneLibrary;
        this.lottieAnimViewLeft = lottieAnimViewLeft;
        this.lottieAnimViewRight = lottieAnimViewRight;
        this.seekBarVolume = seekBarVolume;
        this.textViewAudioFromYourDevice = textViewAudioFromYourDevice;
        this.textViewAudioName = textViewAudioName;
        this.buttonLeft = buttonLeft;
    }
}
