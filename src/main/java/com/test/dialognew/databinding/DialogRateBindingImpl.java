/*
 * Concrete binding for dialog_rate, which has no bound variables; it finds the layout's views once
 * and hands them to DialogRateBinding. Construction runs mapBindings over the root with
 * sViewsWithIds, which gives each view id a fixed slot. It then clears the root's tag, records the
 * binding on the root and marks everything dirty. With nothing to bind, the dirty-flag cycle only
 * sets and clears mDirtyFlags.
 */
package com.test.dialognew.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.test.dialognew.R;

public class DialogRateBindingImpl extends DialogRateBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // These slot numbers are the indices read in the private constructor; slot 0 is the root, so
    // the array needs 19 entries, one more than the highest slot.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout, 1);
    sViewsWithIds.put(R.id.ivCancel, 2);
    sViewsWithIds.put(R.id.layoutText, 3);
    sViewsWithIds.put(R.id.tvContents, 4);
    sViewsWithIds.put(R.id.layoutRate, 5);
    sViewsWithIds.put(R.id.ivWave1, 6);
    sViewsWithIds.put(R.id.ivStar1, 7);
    sViewsWithIds.put(R.id.ivWave2, 8);
    sViewsWithIds.put(R.id.ivStar2, 9);
    sViewsWithIds.put(R.id.ivWave3, 10);
    sViewsWithIds.put(R.id.ivStar3, 11);
    sViewsWithIds.put(R.id.ivWave4, 12);
    sViewsWithIds.put(R.id.ivStar4, 13);
    sViewsWithIds.put(R.id.ivWave5, 14);
    sViewsWithIds.put(R.id.ivStar5, 15);
    sViewsWithIds.put(R.id.img, 16);
    sViewsWithIds.put(R.id.imThbest, 17);
    sViewsWithIds.put(R.id.btnRate, 18);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public DialogRateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private DialogRateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow DialogRateBinding's parameter order, not slot order: btnRate comes first
    // from slot 18, and R.id.layout's slot 1 fills layout_2.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[17]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[14]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The layout tag has already served to select this binding and is cleared; setRootTag then
    // stores this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Value 1 marks a pending rebind; this replaces the all-ones starting value during
        // construction.
        mDirtyFlags = 0x1L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports every variable id as accepted while storing nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, matching the local field count of 0 passed to the
    // superclass.
    return false;
  }

  @Override
  public void executeBindings() {
    // There is nothing to apply, so a rebind only clears the flags, and hasPendingBindings then
    // returns false.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
