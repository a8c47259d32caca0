/*
 * Pairs a DiffUtil result with the old and new lists it was computed from, keeping all three in
 * final fields.
 */
package app.core;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

/**
 Diff 结果
 */
public final class ListDiffResult<T> {
  public final List<T> oldList;
  public final List<T> newList;
  public final DiffUtil.DiffResult diffResult;

  public ListDiffResult(List<T> oldList, List<T> newList, DiffUtil.DiffResult diffResult) {
    this.oldList = oldList;
    this.newList = newList;
    this.diffResult = diffResult;
  }
}
