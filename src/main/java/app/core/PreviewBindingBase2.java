/*
 * Holds typed references to the views of a preview screen for a subclass to fill: an ad frame, a
 * background, images, the root layout, a phone preview, an Epoxy list and four text views. The
 * constructor only stores what it is given and tells ViewDataBinding to track no observable local
 * fields.
 */
package app.core;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.calvofen.flash.call.customview.PhoneContainerPreviewView;

public abstract class PreviewBindingBase2 extends ViewDataBinding {
    public final FrameLayout adsContainer;
    public final View backgroundView;
    public final ImageView backImage;
    public final ImageView bgImage;
    public final ImageView loadingImage;
    public final ConstraintLayout rootLayout;
    public final PhoneContainerPreviewView previewView;
    public final EpoxyRecyclerView vibrateList;
    public final TextView titleText;
    public final TextView doneText;
    public final TextView tvApply;
    public final TextView tvLoadingContent;

    /**
     * Arguments are stored by position, so a subclass must pass the views in exactly this order;
     * several of them share a type (three ImageViews, four TextViews), so swapping two compiles
     * without error.
     */
    public PreviewBindingBase2(Object bindingComponent, View view, FrameLayout adsContainer, View backgroundView, ImageView backImage, ImageView bgImage, ImageView loadingImage, ConstraintLayout rootLayout, PhoneContainerPreviewView phoneContainerPreviewView, EpoxyRecyclerView epoxyRecyclerView, TextView titleText, TextView doneText, TextView tvApply, TextView tvLoadingContent) {
        super(bindingComponent, view, 0);
        this.adsContainer = adsContainer;
        this.backgroundView = backgroundView;
        this.backImage = backImage;
        this.bgImage = bgImage;
        this.loadingImage = loadingImage;
        this.rootLayout = rootLayout;
        this.previewView = phoneContainerPreviewView;
        this.vibrateList = epoxyRecyclerView;
        this.titleText = titleText;
        this.doneText = doneText;
        this.tvApply = tvApply;
        this.tvLoadingContent = tvLoadingContent;
    }
}
