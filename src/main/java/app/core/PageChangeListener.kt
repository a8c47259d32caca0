/*
 * Keeps the finish-editing screen in step with its pager. On each page selection it rebuilds the
 * epoxy preview models, writes the position to the view model's finishState, and moves the page
 * indicator to that position.
 */
package app.core

import androidx.viewpager2.widget.ViewPager2
import com.calvofen.flash.call.ui.finish_edit.FinishEditingFragment
import com.calvofen.flash.call.ui.finish_edit.FinishEditingViewModel

class PageChangeListener(val fragment: FinishEditingFragment):
    ViewPager2.OnPageChangeCallback() {

        /**
         * Scroll progress is ignored, so only a page selection updates state.
         */
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
           return
        }


        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            val controller = fragment.epoxyPreview
            controller.requestModelBuild()

            (fragment.viewModel as FinishEditingViewModel).finishState.value = position
            (fragment.binding!! as OnboardingBinding).pageIndicator.setSelected(position)

        }
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
        }
    }
