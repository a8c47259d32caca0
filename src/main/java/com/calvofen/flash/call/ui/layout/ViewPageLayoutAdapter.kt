/*
 * Supplies a view pager with one call-screen page for each LayoutModel in listLayoutModel, using
 * an animated or a static fragment depending on the model. With
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page in view reaches the resumed state.
 */
package com.calvofen.flash.call.ui.layout

import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.calvofen.flash.call.ui.call_screen.fragment_call_overlay.fragment_animation.AnimationCallFragment
import com.calvofen.flash.call.ui.call_screen.fragment_call_overlay.fragment_static.StaticCallFragment
import com.calvofen.flash.data.models.LayoutModel

class ViewPageLayoutAdapter(fragment: FragmentManager) : FragmentStatePagerAdapter(fragment, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Assigning a new list does not notify the pager. getCount and getItem read this list on every
     * call, so it must hold the models before the pager asks for pages.
     */
    var listLayoutModel = listOf<LayoutModel>()

    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
        try {
            super.restoreState(state, loader)
        } catch (e: Exception) {
            // Failures while restoring the pager state are ignored
        }
    }

    override fun getCount(): Int = listLayoutModel.size

    override fun getItem(position: Int): Fragment {
        // position runs from 0 up to the list size that getCount last reported.
        val layoutModel = listLayoutModel[position]
        // Dynamic models get an AnimationCallFragment and all others get a StaticCallFragment, and
        // both receive the whole model.
        if (layoutModel.isDynamic) {
            return AnimationCallFragment.newInstance(
                params = layoutModel,
            )
        } else {
            return StaticCallFragment.newInstance(
                params = layoutModel,
            )

        }
    }
}
