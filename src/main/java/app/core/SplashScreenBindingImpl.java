/*
 * Binding for a splash layout with no bound expressions: the constructor maps six views, checks
 * each slot's type by casting, passes the line view to the base class and clears the root's tag.
 * Its dirty bit only tracks whether a first, empty rebind is still due.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.calvofen.flash.call.R;

public final class SplashScreenBindingImpl extends SingleViewBinding {
    /**
     * Maps each view id to its binding slot; slot 0 is the root.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS.put(R.id.image_view_background, 1);
        VIEWS_WITH_IDS.put(R.id.text_view_app_name, 2);
        VIEWS_WITH_IDS.put(R.id.lottie_anim_loading, 3);
        VIEWS_WITH_IDS.put(R.id.view_line, 4);
        VIEWS_WITH_IDS.put(R.id.text_view_contain_ads, 5);
    }

    public SplashScreenBindingImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, VIEWS_WITH_IDS));
    }

    private SplashScreenBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Slot 4, the view_line view, goes to the base class; slots 1 to 3 and 5 are only cast, so
        // a layout with other view types fails here with ClassCastException.
        super(component, view, (View) bindings[4]);
        ImageView background = (ImageView) bindings[1];
        LottieAnimationView loadingAnimation = (LottieAnimationView) bindings[3];
        ImageView appName = (ImageView) bindings[2];
        TextView containsAds = (TextView) bindings[5];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // After invalidateAll sets 1, this stays true until executeBindings clears it.
            if (dirtyFlags == 0L)
                return false;
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Any variable id is reported as handled and the value is ignored.
        return true;
    }
}
