package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.calvofen.flash.call.customview.PhoneContainerPreviewView;

/**
 * Base for the preview layout binding; every view field is set once in the constructor and never
 * reassigned.
 */
public abstract class PreviewLayoutBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @NonNull
    public final ImageView ivBackground;
    @NonNull
    public final ImageView ivLayout;
    @NonNull
    public final LinearLayout layoutColor;
    @NonNull
    public final LinearLayout layoutFont;
    @NonNull
    public final LinearLayout layoutPreview;
    @NonNull
    public final PhoneContainerPreviewView previewLeft;
    @NonNull
    public final PhoneContainerPreviewView previewRight;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ImageView ivFlash;
    @NonNull
    public final ImageView ivCall;

    static {
        DEFAULT_VALUE = 0;
    }

    public PreviewLayoutBinding(Object obj, View view, ImageView imageView, ImageView imageView2,
                                ImageView imageView3, ImageView imageView4, LinearLayout linearLayout, LinearLayout linearLayout2,
                                LinearLayout linearLayout3, PhoneContainerPreviewView phoneContainerPreviewView,
                                PhoneContainerPreviewView phoneContainerPreviewView2, TextView textView) {
        // The 0 is the count of observable local fields, so this binding observes none.
        super(obj, view, 0);
        // Parameter order differs from field order: the four ImageViews go to background, layout,
        // flash and call, and the three LinearLayouts to preview, color and font.
        this.ivBackground = imageView;
        this.ivLayout = imageView2;
        this.ivFlash = imageView3;
        this.ivCall = imageView4;
        this.layoutPreview = linearLayout;
        this.layoutColor = linearLayout2;
        this.layoutFont = linearLayout3;
        this.previewLeft = phoneContainerPreviewView;
        this.previewRight = phoneContainerPreviewView2;
        this.tvTitle = textView;
    }
}
