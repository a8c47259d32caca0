/*
 * Every range callback forwards to onChanged, so while allowDirectNotify is false, any change,
 * insert, move or remove notification on an adapter this observer watches throws
 * IllegalStateException.
 */
package app.core;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Rejects direct RecyclerView.Adapter notify calls unless they are allowed; changes are expected to go through `requestModelBuild`.
 */
public final class NotifyGuardObserver extends RecyclerView.AdapterDataObserver {

  /**
   * Starts false, so notifications throw until a caller sets it to true.
   */
  public boolean allowDirectNotify = false;

  @Override
  public final void onChanged() {
    if (!allowDirectNotify) {
      throw new IllegalStateException(
          "You cannot notify item changes directly. Call `requestModelBuild` instead.");
    }
  }

  @Override
  public final void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
    // Positions, counts and payload are ignored; only the flag decides whether a notification
    // throws.
    onChanged();
  }

  @Override
  public final void onItemRangeChanged(int positionStart, int itemCount) {
    onChanged();
  }

  @Override
  public final void onItemRangeInserted(int positionStart, int itemCount) {
    onChanged();
  }

  @Override
  public final void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
    onChanged();
  }

  @Override
  public final void onItemRangeRemoved(int positionStart, int itemCount) {
    onChanged();
  }
}
