/*
 * Data binding for the dialog_choose_apply_screen_call layout, which holds typed references to its
 * views: background and layout images, three option rows, two phone previews, a confirm text, and
 * call and close icons. Code gets an instance through inflate, which builds the views with no
 * parent, then reads the public final fields to wire up clicks and content.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvofen.flash.call.R;

import com.calvofen.flash.call.customview.PhoneContainerPreviewView;

public abstract class PreviewLayoutBinding extends ViewDataBinding {
    /**
     * Set to 0 in the static block below; nothing else here reads it.
     */
    public static final int DEFAULT_VALUE;
    @NonNull
    public final ImageView ivBackground;
    @NonNull
    public final ImageView ivLayout;
    @NonNull
    public final LinearLayout layoutOutgoingCall;
    @NonNull
    public final LinearLayout layoutSetBoth;
    @NonNull
    public final LinearLayout layoutInCommingCall;
    @NonNull
    public final PhoneContainerPreviewView previewLeft;
    @NonNull
    public final PhoneContainerPreviewView previewRight;
    @NonNull
    public final TextView tvOke;
    @NonNull
    public final ImageView ivCall;
    @NonNull
    public final ImageView ivClose;

    static {
        DEFAULT_VALUE = 0;
    }

    public PreviewLayoutBinding(Object bindingComponent, View view, ImageView ivBackground, ImageView ivLayout,
                                ImageView ivCall, ImageView ivClose, LinearLayout layoutInCommingCall, LinearLayout layoutOutgoingCall,
                                LinearLayout layoutSetBoth, PhoneContainerPreviewView phoneContainerPreviewView,
                                PhoneContainerPreviewView phoneContainerPreviewView2, TextView tvOke) {
        // Passing 0 as the last argument tells ViewDataBinding this binding tracks no observable
        // local fields.
        super(bindingComponent, view, 0);
        // Parameter order differs from field order: the four ImageViews go to the incoming, outgoing
        // and both checks and the close icon, and the three LinearLayouts to the three option rows.
        this.ivBackground = ivBackground;
        this.ivLayout = ivLayout;
        this.ivCall = ivCall;
        this.ivClose = ivClose;
        this.layoutInCommingCall = layoutInCommingCall;
        this.layoutOutgoingCall = layoutOutgoingCall;
        this.layoutSetBoth = layoutSetBoth;
        this.previewLeft = phoneContainerPreviewView;
        this.previewRight = phoneContainerPreviewView2;
        this.tvOke = tvOke;
    }

    /** Inflates R.layout.dialog_choose_apply_screen_call with no parent. */
    @NonNull
    public static PreviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToParent false, the root view is not added anywhere, so the
        // caller must place it, for example as dialog content.
        return ViewDataBinding.<PreviewLayoutBinding>inflateInternal(inflater, R.layout.dialog_choose_apply_screen_call, null, false, DataBindingUtil.getDefaultComponent());
    }
}
