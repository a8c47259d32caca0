/*
 * Data binding for a tutorial screen that includes two nested layouts, a header and a footer, plus
 * four id-mapped views. Its dirty flags use bit 0x1 for header changes, 0x2 for footer changes and
 * 0x8 for the initial full invalidation. Invalidation, pending checks, execution and the lifecycle
 * owner are all passed on to both included bindings. This keeps the nested layouts in step with
 * the parent.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.calvofen.flash.call.R;

public final class TutorialLayoutBinding extends RecyclerLottieBinding {
    /**
     * Seven slots in total: the root at 0, the two includes at 1 and 2, and the id-mapped views at
     * 3 to 6.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Both includes sit under slot 0 (the root) and occupy slots 1 and 2, which the
        // constructor casts to the header and footer binding types.
        sIncludes.setIncludes(0, new String[]{"layout_overlay_option_1", "layout_overlay_option_2"}, new int[]{1, 2}, new int[]{R.layout.layout_overlay_option_1, R.layout.layout_overlay_option_2});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.epoxyVideo, 3);
        sViewsWithIds.put(R.id.layoutTuTorial, 4);
        sViewsWithIds.put(R.id.viewTutorial, 5);
        sViewsWithIds.put(R.id.lottieTutorial, 6);
    }

    public TutorialLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private TutorialLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (EpoxyRecyclerView) bindings[3]
                , (HeaderBinding) bindings[1]
                , (ActionBarBinding) bindings[2]
                , (ConstraintLayout) bindings[4]
                , (LottieAnimationView) bindings[6]
                , (View) bindings[5]
        );
        // Starts fully dirty; invalidateAll below then replaces this with 0x8 and marks the
        // children dirty as well.
        this.mDirtyFlags = -1L;
        // Registering the includes as contained bindings lets their field changes reach
        // onFieldChange with local ids 0 and 1.
        setContainedBinding(this.header);
        setContainedBinding(this.footer);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        // Children are invalidated too, because the parent's flag alone would not rebind them.
        header.invalidateAll();
        footer.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding counts as pending if its own flags are set or if either included binding
        // still has work.
        if (header.hasPendingBindings()) {
            return true;
        }
        if (footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 28 is accepted; the value must be a BackgroundPreviewNavigator, or the
        // cast throws ClassCastException. Any other id returns false.
        if (28 == variableId) {
            BackgroundPreviewNavigator previewNavigator = (BackgroundPreviewNavigator) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header and 1 is the footer; other ids report no change.
        switch (localFieldId) {
            case 0:
                return onChangeHeader((HeaderBinding) object, fieldId);
            case 1:
                return onChangeFooter((ActionBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeader(HeaderBinding Header, int fieldId) {
        // Only field id 0 marks the header dirty (0x1); other field ids of the header are ignored
        // here.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFooter(ActionBarBinding Footer, int fieldId) {
        // Same rule for the footer, setting bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // All flags are cleared without being checked, because this binding has no expressions of
        // its own; only the children are executed below.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Each child is executed on every pass, whether or not it changed, and header always runs
        // before footer.
        ViewDataBinding.executeBindingsOn(header);
        ViewDataBinding.executeBindingsOn(footer);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The includes get the same owner so any lifecycle-aware observation inside them follows
        // this screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        footer.setLifecycleOwner(lifecycleOwner);
    }
}
