package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseLayoutBinding extends ViewDataBinding {

    public static final int defaultFlag = 0;
    public final TextView textContent;
    public final ImageView imageView;
    public final TextView textTitle;
    public final LinearLayout layoutTop;
    public final LinearLayout layoutMiddle;
    public final LinearLayout layoutBottom;

    /**
     * The first text view becomes textContent and the second becomes textTitle, so argument order
     * differs from field order; 0 local observable fields.
     */
    public BaseLayoutBinding(Object obj, View view, ImageView imageView, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, TextView textView, TextView textView2) {
        super(obj, view, 0);
        this.imageView = imageView;
        this.layoutTop = linearLayout;
        this.layoutMiddle = linearLayout2;
        this.layoutBottom = linearLayout3;
        this.textContent = textView;
        this.textTitle = textView2;
    }
}
