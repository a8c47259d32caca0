/*
 * Data-binding base for the dialog_choose_sim layout, holding its image, two text views and three
 * linear layouts. inflate builds an instance from that layout with the default binding component.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvofen.flash.call.R;

public abstract class BaseLayoutBinding extends ViewDataBinding {

    public static final int defaultFlag = 0;
    public final TextView textContent;
    public final ImageView imageView;
    public final TextView textTitle;
    public final LinearLayout layoutRemember;
    public final LinearLayout layoutSim1;
    public final LinearLayout layoutSim2;

    /**
     * The views come in their ids' order (cbRemember, layoutRemember, layoutSim1, layoutSim2,
     * tvSim1, tvSim2): textTitle is SIM 1's label and textContent SIM 2's; 0 local observable
     * fields.
     */
    public BaseLayoutBinding(Object bindingComponent, View view, ImageView imageView, LinearLayout layoutRemember, LinearLayout layoutSim1, LinearLayout layoutSim2, TextView textTitle, TextView textContent) {
        super(bindingComponent, view, 0);
        this.imageView = imageView;
        this.layoutRemember = layoutRemember;
        this.layoutSim1 = layoutSim1;
        this.layoutSim2 = layoutSim2;
        this.textTitle = textTitle;
        this.textContent = textContent;
    }

    public static BaseLayoutBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns a binding whose root is not attached to
        // anything, so the caller must add the root to a dialog or window itself; the concrete
        // subclass comes from the generated data-binding mapper for this layout id.
        return ViewDataBinding.<BaseLayoutBinding>inflateInternal(inflater, R.layout.dialog_choose_sim, null, false, DataBindingUtil.getDefaultComponent());
    }
}
