/*
 * Base for a data binding over a panel with four images, two frames, three included image layouts,
 * a close icon and four text views. The views arrive through the constructor and then stay fixed.
 * Three ItemIap model slots are filled through abstract setters, which a subclass implements.
 */
package app.core;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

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
     * The model slots are null until a setter or other code assigns them.
     */
    public ItemIap firstModel;
    public ItemIap secondModel;
    public ItemIap thirdModel;


    public ImagePanelBinding(Object bindingComponent, View view, ImageView image1, ImageView image2, ImageView image3, ImageView image4, FrameLayout frameLayout1, FrameLayout frameLayout2, ImageLayoutBinding imageLayoutBinding, ConstraintLayout rootLayout, ImageLayoutBinding imageLayoutBinding2, ImageLayoutBinding imageLayoutBinding3, TextView titleText, ImageView closeImage, TextView subtitleText, TextView labelText, TextView timerText) {
        // 3 is the local field count passed to ViewDataBinding.
        super(bindingComponent, view, 3);
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.image4 = image4;
        this.frameLayout1 = frameLayout1;
        this.frameLayout2 = frameLayout2;
        // The parameter order does not follow the field order: the first included layout comes
        // before rootLayout and the other two come after it, so callers must pass arguments in
        // exactly this order.
        this.include1 = imageLayoutBinding;
        this.rootLayout = rootLayout;
        this.include2 = imageLayoutBinding2;
        this.include3 = imageLayoutBinding3;
        this.titleText = titleText;
        this.closeImage = closeImage;
        this.subtitleText = subtitleText;
        this.labelText = labelText;
        this.timerText = timerText;
    }

    public abstract void setFirstModel(ItemIap itemIap);

    public abstract void setSecondModel(ItemIap itemIap);

    public abstract void setThirdModel(ItemIap itemIap);
}
