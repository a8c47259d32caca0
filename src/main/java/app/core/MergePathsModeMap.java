/*
 * Lookup table from Lottie MergePathsMode constants to the case numbers 1 to 5, filled once when
 * the class loads. A switch over a mode can index the table by ordinal and branch on those numbers
 * instead of on the enum directly.
 */
package app.core;

import com.airbnb.lottie.model.content.MergePaths;

public abstract class MergePathsModeMap {

  /**
   * Sized by the number of enum constants present at run time; slots left unset stay 0, which
   * matches none of the numbers 1 to 5.
   */
  public static final int[] $SwitchMap$com$airbnb$lottie$model$content$MergePaths$MergePathsMode = new int[MergePaths.MergePathsMode.values().length];

  static {
    // Each assignment has its own try, so a constant missing from the runtime enum
    // (NoSuchFieldError) skips only its own slot and the others are still filled. For example,
    // MERGE's slot gets 1 and EXCLUDE_INTERSECTIONS's slot gets 5.
    try {
      $SwitchMap$com$airbnb$lottie$model$content$MergePaths$MergePathsMode[MergePaths.MergePathsMode.MERGE.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$airbnb$lottie$model$content$MergePaths$MergePathsMode[MergePaths.MergePathsMode.ADD.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$airbnb$lottie$model$content$MergePaths$MergePathsMode[MergePaths.MergePathsMode.SUBTRACT.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$airbnb$lottie$model$content$MergePaths$MergePathsMode[MergePaths.MergePathsMode.INTERSECT.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$airbnb$lottie$model$content$MergePaths$MergePathsMode[MergePaths.MergePathsMode.EXCLUDE_INTERSECTIONS.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
  }
}
