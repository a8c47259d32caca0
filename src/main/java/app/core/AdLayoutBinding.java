/*
 * Holds, as final public fields, the twelve views of an ad layout that a data-binding subclass
 * resolves and passes in; the class only stores them and adds no binding logic. Callers read the
 * fields directly to fill in the title, body, icons, containers and action text.
 */
package app.core;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AdLayoutBinding extends ViewDataBinding {
    public final ImageView backgroundImage;
    public final TextView contentText;
    public final TextView titleText;
    public final ImageView appIcon;
    public final FrameLayout adContainer;
    public final TextView adLabel;
    public final FrameLayout nativeContainer;
    public final ImageView closeButton;
    public final ImageView playIcon;
    public final LayoutBindingBase includedLayout;
    public final ConstraintLayout rootLayout;
    public final TextView callToAction;

    public AdLayoutBinding(Object _bindingComponent, View _root,
                           ImageView backgroundImage, TextView contentText, TextView titleText, ImageView appIcon,
                           FrameLayout adContainer, TextView adLabel, FrameLayout nativeContainer, ImageView closeButton,
                           ImageView playIcon, LayoutBindingBase includedLayout, ConstraintLayout rootLayout,
                           TextView callToAction) {
        // The 1 tells ViewDataBinding how many observable local fields to track, so a subclass
        // that observes more fields needs this count raised to match.
        super(_bindingComponent, _root, 1);
        this.backgroundImage = backgroundImage;
        this.contentText = contentText;
        this.titleText = titleText;
        this.appIcon = appIcon;
        this.adContainer = adContainer;
        this.adLabel = adLabel;
        this.nativeContainer = nativeContainer;
        this.closeButton = closeButton;
        this.playIcon = playIcon;
        this.includedLayout = includedLayout;
        this.rootLayout = rootLayout;
        this.callToAction = callToAction;
    }
    public static final int defaultTag = 0;
 }
