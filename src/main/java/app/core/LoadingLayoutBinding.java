/*
 * Binds a loading layout with a title, a content line and an image, none of them driven by
 * variables. The constructor maps four views through viewIdMap, tags the root and invalidates.
 * executeBindings merely clears dirtyFlags, so hasPendingBindings turns false after the first
 * pass.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvofen.flash.call.R;

public final class LoadingLayoutBinding extends LoadingBindingBase {
    /**
     * Slot 0 of the mapped array is the root ConstraintLayout; these entries place the title,
     * content and image views in slots 1 to 3.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    public LoadingLayoutBinding(DataBindingComponent dataBindingComponent, View view) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(dataBindingComponent, view, 0);
        // Starts fully dirty; the invalidateAll below narrows the value to 1 and schedules the
        // first pass.
        this.dirtyFlags = -1L;
        Object[] os = ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, viewIdMap);
        ImageView imageView = (ImageView) os[3];
        TextView textView = (TextView) os[2];
        TextView textView2 = (TextView) os[1];
        ConstraintLayout constraintLayout = (ConstraintLayout) os[0];
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.tvTitle, 1);
        sparseIntArray.put(R.id.tvContent, 2);
        sparseIntArray.put(R.id.imvLoading, 3);
    }
}
