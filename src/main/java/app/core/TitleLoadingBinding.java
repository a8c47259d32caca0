/*
 * Data binding for a loading layout whose root ConstraintLayout holds two TextViews. It declares
 * no variables, so executing bindings only clears the dirty flag. The constructor maps the three
 * views through the static id table, tags the root and marks everything dirty, which schedules a
 * first rebind.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.calvofen.flash.call.R;

public final class TitleLoadingBinding extends DialogCommonLoadingBinding {

	public static final SparseIntArray viewIdMap = new SparseIntArray();
	/**
	 * Starts at -1, which counts as pending until executeBindings resets it to 0.
	 */
	public long dirtyFlags = -1L;

	public TitleLoadingBinding(DataBindingComponent viewDataBindingComponent, View view) {
		super(viewDataBindingComponent, view, 0);
		// A count of 3 covers the root at index 0, with viewIdMap mapping title_loading to 1 and
		// text_view_content to 2.
		Object[] mapped = mapBindings(viewDataBindingComponent, view, 3, null, viewIdMap);
		final TextView textViewContent = (TextView) mapped[2];
		final TextView titleLoading = (TextView) mapped[1];
		((ConstraintLayout) mapped[0]).setTag(null);
		setRootTag(view);
		invalidateAll();
	}

	static {
		viewIdMap.put(R.id.title_loading, 1);
		viewIdMap.put(R.id.text_view_content, 2);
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
			return dirtyFlags != 0L;
		}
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
	public final boolean setVariable(int variableId, Object variable) {
		return true;
	}
}
