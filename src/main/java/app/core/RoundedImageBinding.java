package app.core;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class RoundedImageBinding extends ViewDataBinding {
    @NonNull
    public final RoundedImageView imageViewRing;
    @NonNull
    public final RoundedImageView imageViewBorder;
    @Bindable
    public Boolean mOnboardingOne;
    @Bindable
    public Boolean mOnboardingTwo;
    @Bindable
    public String mOne;
    @Bindable
    public String mTwo;
    @Bindable
    public String mThree;
    @Bindable
    public String mFour;
    @Bindable
    public View.OnClickListener mListener;

    /**
     * Order matters here: ic1 becomes imageViewRing and ic2 becomes imageViewBorder.
     */
    public RoundedImageBinding(Object data, View root, RoundedImageView ic1, RoundedImageView ic2) {
        // 0 observable local fields are tracked.
        super(data, root, 0);
        this.imageViewRing = ic1;
        this.imageViewBorder = ic2;
    }
}
