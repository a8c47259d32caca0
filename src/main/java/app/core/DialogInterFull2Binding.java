/*
 * Data binding base for dialog_inter_full2 that exposes the ad frame, close button, bottom frame,
 * circular stroke progress view and two progress bars as public final fields. inflate builds it
 * from the layout with the default binding component, so callers reach those views directly
 * through the fields.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvofen.flash.call.R;

import com.calvofen.flash.call.customview.CircularStrokeProgressView;

/**
 * Holds the views of dialog_inter_full2, each set once by the constructor.
 */
public abstract class DialogInterFull2Binding extends ViewDataBinding {
    /**
     * This is a blank final assigned 0 in the static block below, so it is not a compile-time
     * constant and reading it loads the class.
     */
    public static final int DEFAULT_VALUE;

    public final FrameLayout adContainer;

    public final CircularStrokeProgressView circularProgressBar;

    public final ImageView ivClose;

    public final FrameLayout layoutBottom;

    public final ProgressBar progress1;

    public final ProgressBar progress2;

    static {
        DEFAULT_VALUE = 0;
    }

    public DialogInterFull2Binding(Object bindingComponent, View view, FrameLayout adContainer, CircularStrokeProgressView circularStrokeProgressView, ImageView ivClose, FrameLayout layoutBottom, ProgressBar progressBar, ProgressBar progressBar2) {
        // The 0 is the number of observable local fields this binding tracks, which is none.
        super(bindingComponent, view, 0);
        this.adContainer = adContainer;
        this.circularProgressBar = circularStrokeProgressView;
        this.ivClose = ivClose;
        this.layoutBottom = layoutBottom;
        this.progress1 = progressBar;
        this.progress2 = progressBar2;
    }

    public static DialogInterFull2Binding inflate(LayoutInflater inflater) {
        // The parent is null and attach is false, so the returned root is not yet in any view
        // hierarchy.
        return ViewDataBinding.<DialogInterFull2Binding>inflateInternal(inflater, R.layout.dialog_inter_full2, null, false, DataBindingUtil.getDefaultComponent());
    }
}
