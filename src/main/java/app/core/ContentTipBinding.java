/*
 * Binds a tip layout whose ConstraintLayout root holds a title, an image and two text views, but
 * it declares no binding variables. The constructor finds the views through mapBindings, tags the
 * root, then calls invalidateAll. That call marks the binding dirty and requests a rebind, and
 * executeBindings later only clears the flag.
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

public final class ContentTipBinding extends BaseBinding2
{
    /**
     * Maps four view ids to slots 1 to 4 of the array that mapBindings returns. Slot 0 is the
     * root, so the array needs 5 entries.
     */
    public static final SparseIntArray VIEW_ID_TO_INDEX;
    /**
     * Starts with every bit set, so hasPendingBindings is true even before invalidateAll narrows
     * the value to 1.
     */
    public long mDirtyFlags = -1L;
    
    static {
        (VIEW_ID_TO_INDEX = new SparseIntArray()).put(R.id.text_view_title, 1);
        ContentTipBinding.VIEW_ID_TO_INDEX.put(R.id.image_view_wifi, 2);
        ContentTipBinding.VIEW_ID_TO_INDEX.put(R.id.text_view_content, 3);
        ContentTipBinding.VIEW_ID_TO_INDEX.put(R.id.text_view_got_it, 4);
    }
    
    public ContentTipBinding(final DataBindingComponent dataBindingComponent, final View view) {
        super(dataBindingComponent, view, 0);
        final Object[] mapBindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, ContentTipBinding.VIEW_ID_TO_INDEX);
        final ImageView imageView = (ImageView)mapBindings[2];
        final TextView textView = (TextView)mapBindings[3];
        final TextView textView2 = (TextView)mapBindings[4];
        final TextView textView3 = (TextView)mapBindings[1];
        ((ConstraintLayout)mapBindings[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
    
    /**
     * Accepts any id and ignores the value, since the layout has no variables to store.
     */
    @Override
    public final boolean setVariable(final int n, final Object o) {
        return true;
    }
}
