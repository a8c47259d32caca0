/*
 * Binds a label, a checked state and a click listener onto a radio-option row. setVariable stores
 * a value, sets its dirty bit and requests a rebind; executeBindings later swaps the bits to zero
 * under the lock and writes only the views whose bits were set.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calvofen.flash.call.R;

public final class CheckableItemBinding extends RadioOptionBinding {

	public static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.view_line, 3);
	}
	public final LinearLayout root0;
	public long mDirtyFlags = -1L;

	public CheckableItemBinding(DataBindingComponent bindingComponent, View root) {
		// mapBindings gathers 4 views into an array: 0 is the root, 1 the radio button, 2 the
		// description text and 3 the line view.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
	}
	private CheckableItemBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
		super(_bindingComponent, _root, (AppCompatRadioButton)_bindings[1], (TextView)_bindings[2], (View)_bindings[3]);
		this.root0 = (LinearLayout)_bindings[0];
		this.root0.setTag(null);
		this.radioButton.setTag(null);
		this.descriptionText.setTag(null);
		setRootTag(_root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// 0x10 appears in every mask tested by executeBindings, so a full invalidation
			// rewrites all three views.
			mDirtyFlags = 16;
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
		// Id 7 reports success, but the value is only cast and not kept.
		if (7 == variableId) {
			String itemData = (String) variable;
		}
		else if (43 == variableId) {
			label = (String) variable;
			synchronized(this) {
				mDirtyFlags |= 0x2L;
			}
			notifyPropertyChanged(43);
			super.requestRebind();
		}
		else if (41 == variableId) {
			checkedState = (Boolean) variable;
			synchronized(this) {
				mDirtyFlags |= 0x4L;
			}
			notifyPropertyChanged(41);
			super.requestRebind();
		}
		else if (35 == variableId) {
			clickListener = (View.OnClickListener) variable;
			synchronized(this) {
				mDirtyFlags |= 0x8L;
			}
			notifyPropertyChanged(35);
			super.requestRebind();
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}

		String label = this.label;
		Boolean checked = checkedState;
		View.OnClickListener clickListener = this.clickListener;

		// safeUnbox turns a null checked value into false, so a missing state unchecks the button.
		boolean checkedGet0 = (dirtyFlags & 0x14L) != 0 ? ViewDataBinding.safeUnbox(checked) : false;

		// Example: after only setVariable(35, listener) the flags are 0x8, so this branch runs and
		// the checked and text branches are skipped.
		if ((dirtyFlags & 0x18L) != 0) {
			this.root0.setOnClickListener(clickListener);
		}
		if ((dirtyFlags & 0x14L) != 0) {
			CompoundButtonBindingAdapter.setChecked(this.radioButton, checkedGet0);
		}
		if ((dirtyFlags & 0x12L) != 0) {
			TextViewBindingAdapter.setText(this.descriptionText, label);
		}
	}
}
