/*
 * Binding for a frame layout that holds a MediaPhoneView and has no variables, so invalidateAll
 * and executeBindings only set and clear a single dirty bit. setVariable returns true for any id
 * without storing anything, and executeBindings writes nothing to the views.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.calvofen.flash.call.R;
import com.calvofen.flash.call.customview.MediaPhoneView;

public final class MediaPhoneBinding2 extends MediaPhoneBinding {

	public static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		// Maps the media phone view id to binding index 1.
		sViewsWithIds.put(R.id.mediaPhoneView, 1);
	}
	public long mDirtyFlags;

	public MediaPhoneBinding2(Object bindingComponent, View root, FrameLayout
			binding1, MediaPhoneView mediaPhoneView) {
		super(bindingComponent, root, binding1, mediaPhoneView);
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 1;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}
}
