/*
 * Data binding for a layout with a ConstraintLayout root and no bound expressions; it only tracks
 * a dirty flag, which invalidateAll sets and executeBindings clears.
 */
package app.core;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class ContentBinding extends BaseBinding4 {

  /**
   * Starts at -1, so every bit is set, until the constructor's invalidateAll narrows it to 2.
   */
  public long mDirtyFlags = -1;

  public ContentBinding(DataBindingComponent bindingComponent, View root) {
    // One view slot is requested with no include or id tables, so bindings[0] is the root view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  // Receives the views mapped before the superclass constructor runs.
  private ContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    ((ConstraintLayout) bindings[0]).setTag(null);

    setRootTag(root);

    // Marks the binding dirty and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 2;
    }
    requestRebind();

  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // Any nonzero value, including the initial -1, counts as pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;

  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    // Only id 28 returns true; every other id reports false.
    boolean variableSet = true;
    // Variable 28 is accepted but not stored.
    if (28 == variableId) {
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a field change never asks for a rebind.
    return false;
  }
}
