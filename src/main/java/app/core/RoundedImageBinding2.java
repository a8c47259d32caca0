/*
 * Abstract binding that holds a rounded avatar view and four bindable values: three strings and a
 * click listener. These are public fields and start as null.
 */
package app.core;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class RoundedImageBinding2 extends ViewDataBinding {
    public String mTitleText;
    public String mSubtitleText;
    public View.OnClickListener mClickListener;
    public String mDetailText;
    public final RoundedImageView avatarView;

    public RoundedImageBinding2(Object object0, View view0, RoundedImageView roundedImageView0) {
        super(object0, view0, 0);
        this.avatarView = roundedImageView0;
    }
}
