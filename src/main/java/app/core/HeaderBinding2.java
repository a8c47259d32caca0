/*
 * Data binding for a header layout with no bindable variables. The constructor maps the view tree
 * into nine slots, passes seven of them to ImageGridBinding and schedules a first pass. On each
 * pass after an invalidation, executeBindings calls setHeightWithStatusBar on the header image
 * with the _68sdp dimension and applies window inset padding to the first container.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvofen.flash.call.R;
import obrolix.ClassDescriptorFactory;

public final class HeaderBinding2 extends ImageGridBinding {

    public long dirtyFlags = -1L;
    /**
     * Ids here fill slots 3 to 8. Slots 0, 1 and 2 are read as the root layout, the header image
     * and the first container without appearing in the map.
     */
    public static final SparseIntArray VIEW_ID_MAP;
    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.image_view_setting, 3);
        VIEW_ID_MAP.put(R.id.image_view_iap, 4);
        VIEW_ID_MAP.put(R.id.image_view_question, 5);
        VIEW_ID_MAP.put(R.id.layout_header, 6);
        VIEW_ID_MAP.put(R.id.layout_image_view_app_name, 7);
        VIEW_ID_MAP.put(R.id.image_view_app_name, 8);
    }

    public HeaderBinding2(DataBindingComponent dataBindingComponent, View rootView) {
        // Nine slots cover indices 0 to 8, the highest being image_view_app_name.
        this(dataBindingComponent, rootView, ViewDataBinding.mapBindings(dataBindingComponent, rootView, 9, null, VIEW_ID_MAP));
    }

    private HeaderBinding2(DataBindingComponent dataBindingComponent, View rootView, Object[] bindings) {
        // The base constructor takes slot 8 first, then 4, 5, 3, 1, 2 and 7. Reordering these
        // arguments would hand the wrong views to its fields.
        super(
                dataBindingComponent,
                rootView,
                (ImageView) bindings[8],
                (ImageView) bindings[4],
                (ImageView) bindings[5],
                (ImageView) bindings[3],
                (ImageView) bindings[1],
                (ConstraintLayout) bindings[2],
                (ConstraintLayout) bindings[7]
        );
        ivHeader.setTag(null);
        firstContainer.setTag(null);
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        boolean hasHeader;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        hasHeader = (flags & 1L) != 0;
        if (hasHeader) {
            // getDimension converts the dimension resource to pixels as a float for the current
            // display metrics.
            ClassDescriptorFactory.setHeightWithStatusBar(
                    ivHeader,
                    ivHeader.getResources().getDimension(com.intuit.sdp.R.dimen._68sdp)
            );
            ClassDescriptorFactory.applyWindowInsetsPadding(firstContainer);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int fieldId, Object object) {
        return true;
    }
}
