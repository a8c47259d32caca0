/*
 * Binds the feedback dialog's layout. Each view id is given a slot number, the inflater fills an
 * array of 15 views by those slots, and the constructor casts them to their types and passes them
 * to the parent's fields. The layout has no variables, so setVariable refuses every id and a
 * rebind only clears the single dirty flag that invalidateAll sets.
 */
package com.test.dialognew.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.test.dialognew.R;

/**
 * Missing generated class of this module: the binding of dialog_feedback_useful, which has views with ids and no
 * variables.
 */
public class DialogFeedbackUsefulBindingImpl extends DialogFeedbackUsefulBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot numbers index the bindings array read in the private constructor; slot 0 is the root
    // view.
    sViewsWithIds.put(R.id.layout, 1);
    sViewsWithIds.put(R.id.ivCancel, 2);
    sViewsWithIds.put(R.id.tvRate, 3);
    sViewsWithIds.put(R.id.radioGroup, 4);
    sViewsWithIds.put(R.id.rbFeedback1, 5);
    sViewsWithIds.put(R.id.rbFeedback2, 6);
    sViewsWithIds.put(R.id.rbFeedback3, 7);
    sViewsWithIds.put(R.id.rbFeedback4, 8);
    sViewsWithIds.put(R.id.rbFeedback5, 9);
    sViewsWithIds.put(R.id.rbFeedback6, 10);
    sViewsWithIds.put(R.id.rbOther, 11);
    sViewsWithIds.put(R.id.layoutText, 12);
    sViewsWithIds.put(R.id.edFeedback, 13);
    sViewsWithIds.put(R.id.btnSubmit, 14);
  }

  /**
   * Every bit is set until invalidateAll, called from the constructor, replaces them with the one
   * bit used here.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public DialogFeedbackUsefulBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 15 slots: the root at 0 plus the 14 ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private DialogFeedbackUsefulBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the count of observed fields, which matches onFieldChange never reporting a change.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[14]
        , (android.widget.EditText) bindings[13]
        , (android.widget.ImageView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.RadioGroup) bindings[4]
        , (android.widget.RadioButton) bindings[5]
        , (android.widget.RadioButton) bindings[6]
        , (android.widget.RadioButton) bindings[7]
        , (android.widget.RadioButton) bindings[8]
        , (android.widget.RadioButton) bindings[9]
        , (android.widget.RadioButton) bindings[10]
        , (android.widget.RadioButton) bindings[11]
        , (android.widget.TextView) bindings[3]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // Tags the root so that the binding can be found from that view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Marks the binding dirty and asks for a rebind, so hasPendingBindings stays true until
      // executeBindings clears the flag.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every variable id is refused with false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There is nothing to write to the views, so a binding pass only clears the flag.
      mDirtyFlags = 0;
    }
  }
}
