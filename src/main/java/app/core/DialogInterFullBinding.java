/*
 * Holds the ad frame, close button and countdown text of dialog_inter_full and inflates that
 * layout through the default data binding component.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvofen.flash.call.R;

// Data binding of dialog_inter_full: the ad's frame, the close button and the countdown text.
public abstract class DialogInterFullBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS = 0;
    public final FrameLayout adContainer;
    public final ImageView ivClose;
    public final TextView tvTimeCount;

    public DialogInterFullBinding(Object privateTag, View root,
                         FrameLayout adContainer, ImageView ivClose, TextView tvTimeCount) {
        // The 0 tells ViewDataBinding there are no local observable fields to track.
        super(privateTag, root, 0);
        this.adContainer = adContainer;
        this.ivClose = ivClose;
        this.tvTimeCount = tvTimeCount;
    }

    public static DialogInterFullBinding inflate(LayoutInflater inflater) {
        // With no parent and no attach, the caller must add the returned root view to its dialog
        // itself.
        return ViewDataBinding.<DialogInterFullBinding>inflateInternal(inflater, R.layout.dialog_inter_full, null, false, DataBindingUtil.getDefaultComponent());
    }
}
