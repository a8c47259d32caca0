/*
 * Makes RecyclerView item-animation completion trigger a visibility update in the Epoxy visibility
 * tracker.
 */
package app.core

import androidx.recyclerview.widget.RecyclerView

class AnimationFinishedListener(private val controller: EpoxyVisibilityTracker) :
  RecyclerView.ItemAnimator.ItemAnimatorFinishedListener {
  override fun onAnimationsFinished() = controller.updateVisibility(false)
}
