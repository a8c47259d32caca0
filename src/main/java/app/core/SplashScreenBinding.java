/*
 * Binds a splash screen root that contains three included layouts and does no binding of its own.
 * Each included binding is attached as a child. The parent forwards invalidation, pending-binding
 * checks, the lifecycle owner and execution to all three. The parent's own dirty bits are set when
 * a child reports a change, or by invalidateAll.
 */
package app.core;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.calvofen.flash.call.R;

public final class SplashScreenBinding extends ThreeItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public long mDirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        sIncludes = includedLayouts;
        // All three includes sit under view 0, the root, and fill slots 1, 2 and 3 of the view
        // array.
        includedLayouts.setIncludes(0, new String[]{"layout_splash_hallowen_lottie", "layout_splash_christmas", "layout_splash_normal"}, new int[]{1, 2, 3}, new int[]{R.layout.layout_splash_hallowen_lottie, R.layout.layout_splash_christmas, R.layout.layout_splash_normal});
    }

    public SplashScreenBinding(DataBindingComponent dataBindingComponent, View view) {
        // 4 views are mapped, the root plus the three included layouts, and no extra views are
        // found by id.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, sIncludes, null));
    }

    private SplashScreenBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (ImageHeaderBindingBase) objArr[2], (AnimatedItemBinding) objArr[1], (ViewLottieBinding) objArr[3]);
        // -1 is replaced by bit 8 when invalidateAll runs at the end of the constructor.
        this.mDirtyFlags = -1L;
        // Registering each child as contained routes the child's rebind requests through this
        // binding.
        setContainedBinding(this.first);
        setContainedBinding(this.second);
        setContainedBinding(this.third);
        ((ConstraintLayout) objArr[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own bits are checked under the lock first; then each child is asked, and any pending
            // child makes the result true.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.second.hasPendingBindings()) {
            return true;
        }
        if (this.first.hasPendingBindings()) {
            return true;
        }
        return this.third.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 marks a full refresh. Each child is invalidated too, before one rebind is
            // requested here.
            this.mDirtyFlags = 8L;
        }
        this.second.invalidateAll();
        this.first.invalidateAll();
        this.third.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passing the owner down lets lifecycle-aware data in the included layouts follow the same
        // owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.second.setLifecycleOwner(lifecycleOwner);
        this.first.setLifecycleOwner(lifecycleOwner);
        this.third.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the ViewLottieBinding child (bit 1), 1 the AnimatedItemBinding (bit 2)
        // and 2 the ImageHeaderBindingBase (bit 4). Only fieldId 0, a change to the whole object,
        // sets the bit.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                ImageHeaderBindingBase imageHeaderBindingBase = (ImageHeaderBindingBase) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            }
            AnimatedItemBinding animatedItemBinding = (AnimatedItemBinding) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        ViewLottieBinding viewLottieBinding = (ViewLottieBinding) object;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing anything.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the children run, and each child executes whether or not a
            // bit was set.
            this.mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.second);
        ViewDataBinding.executeBindingsOn(this.first);
        ViewDataBinding.executeBindingsOn(this.third);
    }
}
