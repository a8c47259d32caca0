package app.core;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the panel's views. Subclasses supply the three model setters.
 */
public abstract class ImagePanelBinding extends ViewDataBinding {

    public final ImageView image1;
    public final ImageView image2;
    public final ImageView image3;
    public final ImageView image4;
    public final FrameLayout frameLayout1;
    public final FrameLayout frameLayout2;
    public final ImageLayoutBinding include1;
    public final ConstraintLayout rootLayout;
    public final ImageLayoutBinding include2;
    public final ImageLayoutBinding include3;
    public final TextView titleText;
    public final ImageView closeImage;
    public final TextView subtitleText;
    public final TextView labelText;
    public final TextView timerText;

    /**
     * These stay null until set through the abstract setters.
     */
    public ItemIap firstModel;
    public ItemIap secondModel;
    public ItemIap thirdModel;


    /**
     * Arguments are positional and do not follow field order. The first include comes between the
     * frames and the root layout, and closeImage comes between titleText and subtitleText.
     */
    public ImagePanelBinding(Object obj, View view, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, FrameLayout frameLayout, FrameLayout frameLayout2, ImageLayoutBinding imageLayoutBinding, ConstraintLayout constraintLayout, ImageLayoutBinding imageLayoutBinding2, ImageLayoutBinding imageLayoutBinding3, TextView textView, ImageView imageView5, TextView textView2, TextView textView3, TextView textView4) {
        // 3 is the local field count passed to ViewDataBinding.
        super(obj, view, 3);
        this.image1 = imageView;
        this.image2 = imageView2;
        this.image3 = imageView3;
        this.image4 = imageView4;
        this.frameLayout1 = frameLayout;
        this.frameLayout2 = frameLayout2;
        this.include1 = imageLayoutBinding;
        this.rootLayout = constraintLayout;
        this.include2 = imageLayoutBinding2;
        this.include3 = imageLayoutBinding3;
        this.titleText = textView;
        this.closeImage = imageView5;
        this.subtitleText = textView2;
        this.labelText = textView3;
        this.timerText = textView4;
    }

    public abstract void setFirstModel(ItemIap itemIap);

    public abstract void setSecondModel(ItemIap itemIap);

    public abstract void setThirdModel(ItemIap itemIap);
}
