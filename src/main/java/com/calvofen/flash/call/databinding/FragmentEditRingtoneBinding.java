/*
 * Exposes the views of the fragment_edit_ringtone layout as public final fields and offers static
 * methods that either inflate that layout or attach to a view already inflated from it. Every path
 * ends in a ViewDataBinding helper keyed by R.layout.fragment_edit_ringtone, and that helper
 * returns the concrete subclass. The subclass finds the views and passes them up through the
 * protected constructor, so the fields are set once and never change afterwards. The overloads
 * without a component argument fill in DataBindingUtil's default component.
 */
package com.calvofen.flash.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.calvofen.flash.call.R;

public abstract class FragmentEditRingtoneBinding extends ViewDataBinding {
    /**
     * Typed as a plain View rather than an ImageView, so image-specific calls need a cast;
     * textViewDone is typed the same way.
     */
    @NonNull
    public final View imageViewClose;

    @NonNull
    public final ImageView imageViewPlay;

    @NonNull
    public final FrameLayout layoutAds;

    @NonNull
    public final RelativeLayout layoutAudioFromYourDevice;

    @NonNull
    public final ConstraintLayout layoutRingtone;

    @NonNull
    public final RelativeLayout layoutRingtoneLibrary;

    @NonNull
    public final NestedScrollView layoutScroll;

    @NonNull
    public final LottieAnimationView lottieAnimViewLeft;

    @NonNull
    public final LottieAnimationView lottieAnimViewRight;

    /**
     * Holds only the reference to the volume slider; no listener is attached anywhere in this
     * class.
     */
    @NonNull
    public final SeekBar seekBarVolume;

    @NonNull
    public final TextView textViewAudioFromYourDevice;

    @NonNull
    public final TextView textViewAudioName;

    @NonNull
    public final View textViewDone;

    @NonNull
    public final TextView textViewSoundTest;

    @NonNull
    public final TextView textViewTitle;

    /**
     * _localFieldCount sizes the base class's table of observed objects. The views arrive already
     * found, and this parameter order must match the argument order the subclass uses. Several
     * parameters share a type, such as the two RelativeLayouts and the TextViews, so a mismatch
     * would still compile but would silently swap views.
     */
    protected FragmentEditRingtoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View imageViewClose, ImageView imageViewPlay, FrameLayout layoutAds,
            RelativeLayout layoutAudioFromYourDevice, ConstraintLayout layoutRingtone,
            RelativeLayout layoutRingtoneLibrary, NestedScrollView layoutScroll,
            LottieAnimationView lottieAnimViewLeft, LottieAnimationView lottieAnimViewRight,
            SeekBar seekBarVolume, TextView textViewAudioFromYourDevice,
            TextView textViewAudioName, View textViewDone, TextView textViewSoundTest,
            TextView textViewTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewClose = imageViewClose;
        this.imageViewPlay = imageViewPlay;
        this.layoutAds = layoutAds;
        this.layoutAudioFromYourDevice = layoutAudioFromYourDevice;
        this.layoutRingtone = layoutRingtone;
        this.layoutRingtoneLibrary = layoutRingtoneLibrary;
        this.layoutScroll = layoutScroll;
        this.lottieAnimViewLeft = lottieAnimViewLeft;
        this.lottieAnimViewRight = lottieAnimViewRight;
        this.seekBarVolume = seekBarVolume;
        this.textViewAudioFromYourDevice = textViewAudioFromYourDevice;
        this.textViewAudioName = textViewAudioName;
        this.textViewDone = textViewDone;
        this.textViewSoundTest = textViewSoundTest;
        this.textViewTitle = textViewTitle;
    }

    @NonNull
    public static FragmentEditRingtoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout params for the top view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance typed as Object.
     */
    @Deprecated
    @NonNull
    public static FragmentEditRingtoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout, binds the result and returns the concrete subclass
        // typed as this class.
        return ViewDataBinding.<FragmentEditRingtoneBinding>inflateInternal(inflater, R.layout.fragment_edit_ringtone, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentEditRingtoneBinding inflate(@NonNull LayoutInflater inflater) {
        // Reaches the two-argument overload, which inflates with no parent and no attachment, so
        // the top view's XML layout params are not applied until it is added somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance typed as Object.
     */
    @Deprecated
    @NonNull
    public static FragmentEditRingtoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentEditRingtoneBinding>inflateInternal(inflater, R.layout.fragment_edit_ringtone, null, false, component);
    }

    @NonNull
    public static FragmentEditRingtoneBinding bind(@NonNull View view) {
        // Meant for a layout that is already inflated; the view must be the root of
        // fragment_edit_ringtone.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance typed as Object.
     */
    @Deprecated
    public static FragmentEditRingtoneBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on the view having been inflated from fragment_edit_ringtone; a view
        // from another layout does not produce this type.
        return (FragmentEditRingtoneBinding)bind(component, view, R.layout.fragment_edit_ringtone);
    }
}
