/*
 * Abstract data binding base for a preview screen that exposes fourteen layout views as final
 * fields. The constructor stores each view as given, with no null checks, and passes zero local
 * fields to ViewDataBinding. This layer therefore observes nothing itself, and any observable
 * wiring has to come from a subclass.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.calvofen.flash.call.customview.PhoneContainerPreviewView;

public abstract class PreviewBindingBase extends ViewDataBinding {
    public final LinearLayout layoutButtons;
    public final View viewStart;
    public final ImageView imageFirst;
    public final ImageView imageSecond;
    public final ImageView imageThird;
    public final ImageView imageFourth;
    public final LinearLayout layoutContainer;
    public final ConstraintLayout layoutRoot;
    public final PhoneContainerPreviewView previewPhoneContainer;
    public final EpoxyRecyclerView recyclerButtons;
    public final TextView textTitle;
    public final TextView textSubtitle;
    public final View viewEnd;
    public final LinearLayout layoutBottom;

    /**
     * The caller must pass each view in its matching position. Several parameters share a type
     * (four ImageViews, three LinearLayouts, two TextViews and two Views), so a swapped argument
     * would still compile.
     */
    public PreviewBindingBase(Object bindingComponent, View view, LinearLayout layoutButtons, View viewStart, ImageView imageFirst,
            ImageView imageSecond, ImageView imageThird, ImageView imageFourth, LinearLayout layoutContainer,
            ConstraintLayout layoutRoot, PhoneContainerPreviewView previewPhoneContainer,
            EpoxyRecyclerView recyclerButtons, TextView textTitle, TextView textSubtitle, View viewEnd,
            LinearLayout layoutBottom) {
        super(bindingComponent, view, 0);
        this.layoutButtons = layoutButtons;
        this.viewStart = viewStart;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
        this.imageFourth = imageFourth;
        this.layoutContainer = layoutContainer;
        this.layoutRoot = layoutRoot;
        this.previewPhoneContainer = previewPhoneContainer;
        this.recyclerButtons = recyclerButtons;
        this.textTitle = textTitle;
        this.textSubtitle = textSubtitle;
        this.viewEnd = viewEnd;
        this.layoutBottom = layoutBottom;
    }
}
