package app.core;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.calvofen.flash.call.customview.CircularStrokeProgressView;

/**
 * Holds the views of the progress layout, each set once by the constructor.
 */
public abstract class ProgressLayoutBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public final FrameLayout container;

    public final CircularStrokeProgressView progressView;

    public final ImageView icon;

    public final FrameLayout overlay;

    public final ProgressBar loadingBar;

    public final ProgressBar secondaryBar;

    static {
        DEFAULT_VALUE = 0;
    }

    public ProgressLayoutBinding(Object obj, View view, FrameLayout frameLayout, CircularStrokeProgressView circularStrokeProgressView, ImageView imageView, FrameLayout frameLayout2, ProgressBar progressBar, ProgressBar progressBar2) {
        // The 0 is the number of observable local fields this binding tracks, which is none.
        super(obj, view, 0);
        this.container = frameLayout;
        this.progressView = circularStrokeProgressView;
        this.icon = imageView;
        this.overlay = frameLayout2;
        this.loadingBar = progressBar;
        this.secondaryBar = progressBar2;
    }
}
