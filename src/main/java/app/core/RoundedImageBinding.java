/*
 * Declares a data-binding base holding two RoundedImageView references and seven bindable values:
 * two Boolean flags, four strings and a click listener, all null until set elsewhere.
 */
package app.core;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class RoundedImageBinding extends ViewDataBinding {
    @NonNull
    public final RoundedImageView imageFirst;
    @NonNull
    public final RoundedImageView imageSecond;
    @Bindable
    public Boolean flagA;
    @Bindable
    public Boolean flagB;
    @Bindable
    public String textA;
    @Bindable
    public String textB;
    @Bindable
    public String textC;
    @Bindable
    public String textD;
    @Bindable
    public View.OnClickListener clickListener;

    /**
     * Order matters here: ic1 becomes imageFirst and ic2 becomes imageSecond.
     */
    public RoundedImageBinding(Object data, View root, RoundedImageView ic1, RoundedImageView ic2) {
        // 0 observable fields, so the base class watches nothing for this binding.
        super(data, root, 0);
        this.imageFirst = ic1;
        this.imageSecond = ic2;
    }
}
