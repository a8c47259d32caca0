/*
 * Binding for a bottom panel with permission switches that keeps no bound values: it accepts only
 * variable id 15, and executeBindings only clears the dirty flags. The static table maps eleven
 * view ids to binding indexes 1 through 11.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.calvofen.flash.call.R;

public final class PermissionBinding2 extends LayoutBottomPermissionWriteSettingDefaultPhoneBinding {

	public static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.tvTitle, 1);
		sViewsWithIds.put(R.id.layout_content, 2);
		sViewsWithIds.put(R.id.switchBtnPermissionDefaultPhone, 3);
		sViewsWithIds.put(R.id.layout2, 4);
		sViewsWithIds.put(R.id.switchBtnPermissionWriteSettings, 5);
		sViewsWithIds.put(R.id.layout3, 6);
		sViewsWithIds.put(R.id.switchBtnPermissionOverlay, 7);
		sViewsWithIds.put(R.id.layout4, 8);
		sViewsWithIds.put(R.id.switchBtnPermissionWriteStorage, 9);
		sViewsWithIds.put(R.id.tvDeviceSpecial, 10);
		sViewsWithIds.put(R.id.layout_ads, 11);
	}
	public long mDirtyFlags;

	/**
	 * Takes the eight views already looked up and passes them unchanged to the superclass.
	 */
	public PermissionBinding2(Object _bindingComponent, View _root, ConstraintLayout layoutContent,
			ConstraintLayout main3, FrameLayout layoutAds, ImageView main0, ImageView main1, ImageView
			main2, ImageView main, TextView tvTitle) {
		super(_bindingComponent, _root, layoutContent, main3, layoutAds, main0, main1, main2, main, tvTitle);
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// 2 is the only bit ever set; hasPendingBindings reports true until executeBindings
			// resets it to 0.
			mDirtyFlags = 2;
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
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// Id 15 is accepted and reported as set but only cast, so a non-Boolean value throws
		// ClassCastException; every other id returns false so the caller knows it was not handled.
		if (15 == variableId) {
			Boolean isWhitelistPackage = (Boolean) variable;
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
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}
}
