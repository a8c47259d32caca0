package app.core;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Data-binding base holding a rounded avatar image and five variable fields. Those fields start
 * null and are not set anywhere in this class.
 */
public abstract class ProfileImageBinding extends ViewDataBinding {
    public final RoundedImageView avatarImage;
    public String title;
    /**
     * Declared as a boxed Boolean, so it can be null as well as true or false.
     */
    public Boolean visible;
    public View.OnClickListener clickHandler;
    public String subtitle;
    public String description;

    public ProfileImageBinding(Object _bindingComponent, View _root, RoundedImageView avatarImage) {
        super(_bindingComponent, _root, 0);
        this.avatarImage = avatarImage;
    }
}
