package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.calvofen.flash.call.customview.PhoneContainerPreviewView;

/**
 * Base binding for the phone container screen. Besides plain views, it holds nested bindings for
 * the four item rows and two info rows.
 */
public abstract class PhoneContainerBinding4 extends ViewDataBinding {
    public final ConstraintLayout bottomLayout;
    public final View divider1;
    public final View divider2;
    public final LinearLayout infoLayout;
    public final ImageGridBinding infoOne;
    public final ImageBindingBase infoTwo;
    public final ImageView ivBack;
    public final ImageView ivBookmark;
    public final ImageView ivEmail;
    public final ImageTextBinding item1;
    public final ImageTextBinding item2;
    public final ImageTextBinding item3;
    public final ImageTextBinding item4;
    public final EpoxyRecyclerView list;
    public final PhoneContainerPreviewView previewView;
    public final ConstraintLayout previewWrapper;
    public final ConstraintLayout rootContainer;
    public final TextView tvNumber;
    public final TextView tvSubtitle;

    /**
     * Parameter order differs from field order, and callers pass views by position. Swapping two
     * arguments of the same type, such as item1 to item4 or the ConstraintLayouts, still compiles
     * but binds the wrong view.
     */
    public PhoneContainerBinding4(
            Object bindingComponent,
            View root,
            ConstraintLayout bottomLayout,
            EpoxyRecyclerView list,
            LinearLayout infoLayout,
            ImageView ivBack,
            ImageView ivBookmark,
            ImageView ivEmail,
            ImageTextBinding item1,
            ConstraintLayout previewWrapper,
            ImageTextBinding item2,
            ImageTextBinding item3,
            ImageTextBinding item4,
            ImageGridBinding infoOne,
            ImageBindingBase infoTwo,
            PhoneContainerPreviewView previewView,
            ConstraintLayout rootContainer,
            TextView tvNumber,
            TextView tvSubtitle,
            View divider1,
            View divider2
    ) {
        // 6 observed local fields, so a subclass's onFieldChange must handle ids 0 to 5.
        super(bindingComponent, root, 6);
        this.bottomLayout = bottomLayout;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.infoLayout = infoLayout;
        this.infoOne = infoOne;
        this.infoTwo = infoTwo;
        this.ivBack = ivBack;
        this.ivBookmark = ivBookmark;
        this.ivEmail = ivEmail;
        this.item1 = item1;
        this.item2 = item2;
        this.item3 = item3;
        this.item4 = item4;
        this.list = list;
        this.previewView = previewView;
        this.previewWrapper = previewWrapper;
        this.rootContainer = rootContainer;
        this.tvNumber = tvNumber;
        this.tvSubtitle = tvSubtitle;
    }
}
