/*
 * Supplies a ViewPager with three fixed gallery pages, each a MediaItemFragment built once in the
 * constructor and titled all, photo or video by position. Every page gets the shared callback and
 * has useBackPress switched off, both at construction and whenever the pager instantiates a page.
 * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches the resumed state.
 */
package com.calvofen.flash.call.ui.gallery

import android.content.Context
import android.os.Parcelable
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.calvofen.flash.call.R
import com.calvofen.flash.call.ui.gallery.media_type.MediaItemFragment

class ViewPageGalleryAdapter(
    val context: Context,
    fragment: FragmentManager,
    var callBack: MediaItemCallback
) : FragmentStatePagerAdapter(fragment, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    /**
     * Holds the three pages in tab order; getItem indexes it directly, so a position outside 0 to
     * 2 throws.
     */
    private val listFragment = mutableListOf<Fragment>()

    init {
        val fragment1 = MediaItemFragment.newInstance(-1).apply {
            useBackPress = false
            callback = callBack
        }

        val fragment2 = MediaItemFragment.newInstance(0).apply {
            useBackPress = false
            callback = callBack
        }

        val fragment3 = MediaItemFragment.newInstance(1).apply {
            useBackPress = false
            callback = callBack
        }

        listFragment.apply {
            add(fragment1)
            add(fragment2)
            add(fragment3)
        }


    }


    override fun getCount() = listFragment.size

    override fun getItem(position: Int): Fragment {
        return listFragment[position]
    }

    /**
     * After the pager restores state, the fragment returned here can be one rebuilt from saved
     * state instead of a listFragment entry, so the callback and flag are set again. A callBack
     * replaced later reaches only pages instantiated afterward.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val item = super.instantiateItem(container, position)
        if (item is MediaItemFragment) {
            item.useBackPress = false
            item.callback = callBack
        }
        return item
    }

    override fun getPageTitle(position: Int): CharSequence {
        return when (position) {
            0 -> this.context.getString(R.string.all)
            1 -> this.context.getString(R.string.photo)
            else -> this.context.getString(R.string.video)
        }
    }

    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
        try {
            super.restoreState(state, loader)
        } catch (_: Exception) {
            // restore failures are ignored
        }
    }

}
