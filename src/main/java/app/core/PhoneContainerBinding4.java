/*
 * Abstract binding holder for the phone container layout. It holds a root layout, an Epoxy list
 * with two divider lines, an ad area, three images, four ImageTextBinding items, two style
 * bindings, a phone preview and two button layouts with their labels. The constructor only stores
 * references, and each field is final and set once. Callers must match arguments to parameters by
 * position.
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

public abstract class PhoneContainerBinding4 extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    /**
     * These two take their values from the last two constructor parameters, bottom line first.
     */
    public final View viewLineBottomEpoxy;
    public final View viewLineTopEpoxy;
    public final LinearLayout frameLayoutAds;
    public final ImageGridBinding styleOne;
    public final ImageBindingBase styleTwo;
    public final ImageView imgSnowTopButton;
    public final ImageView ivBackground;
    public final ImageView layoutBottomBgChimass;
    /**
     * The four items share one type, so only parameter position tells them apart.
     */
    public final ImageTextBinding itemOne;
    public final ImageTextBinding itemTwo;
    public final ImageTextBinding itemThree;
    public final ImageTextBinding itemFour;
    public final EpoxyRecyclerView epoxyRecyclerView;
    public final PhoneContainerPreviewView layoutPhonePreview;
    public final ConstraintLayout layoutButtonDialer;
    public final ConstraintLayout previewLayout;
    public final TextView textViewButtonPreview;
    public final TextView tvButtonDialer;

    /**
     * Parameter order differs from field order, and callers pass views by position. Swapping two
     * arguments of the same type, such as itemOne to itemFour or the ConstraintLayouts, still compiles
     * but binds the wrong view.
     */
    public PhoneContainerBinding4(
            Object bindingComponent,
            View root,
            ConstraintLayout rootLayout,
            EpoxyRecyclerView epoxyRecyclerView,
            LinearLayout frameLayoutAds,
            ImageView imgSnowTopButton,
            ImageView ivBackground,
            ImageView layoutBottomBgChimass,
            ImageTextBinding itemOne,
            ConstraintLayout layoutButtonDialer,
            ImageTextBinding itemTwo,
            ImageTextBinding itemThree,
            ImageTextBinding itemFour,
            ImageGridBinding styleOne,
            ImageBindingBase styleTwo,
            PhoneContainerPreviewView layoutPhonePreview,
            ConstraintLayout previewLayout,
            TextView textViewButtonPreview,
            TextView tvButtonDialer,
            View viewLineBottomEpoxy,
            View viewLineTopEpoxy
    ) {
        // 6 is the number of local field slots ViewDataBinding tracks for change listeners, so the
        // localFieldId values seen in onFieldChange fall between 0 and 5.
        super(bindingComponent, root, 6);
        this.rootLayout = rootLayout;
        this.viewLineBottomEpoxy = viewLineBottomEpoxy;
        this.viewLineTopEpoxy = viewLineTopEpoxy;
        this.frameLayoutAds = frameLayoutAds;
        this.styleOne = styleOne;
        this.styleTwo = styleTwo;
        this.imgSnowTopButton = imgSnowTopButton;
        this.ivBackground = ivBackground;
        this.layoutBottomBgChimass = layoutBottomBgChimass;
        this.itemOne = itemOne;
        this.itemTwo = itemTwo;
        this.itemThree = itemThree;
        this.itemFour = itemFour;
        this.epoxyRecyclerView = epoxyRecyclerView;
        this.layoutPhonePreview = layoutPhonePreview;
        this.layoutButtonDialer = layoutButtonDialer;
        this.previewLayout = previewLayout;
        this.textViewButtonPreview = textViewButtonPreview;
        this.tvButtonDialer = tvButtonDialer;
    }
}
