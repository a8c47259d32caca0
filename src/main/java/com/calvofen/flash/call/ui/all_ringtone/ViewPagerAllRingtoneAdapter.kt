/*
 * Supplies a pager with one TemplateRingtoneFragment per ringtone category and uses each
 * category's name as the page title. setData must run before the pager asks for pages. It rebuilds
 * both lists together, so index i of listFragment always belongs to index i of listCategory. With
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen is resumed.
 */
package com.calvofen.flash.call.ui.all_ringtone

import android.os.Parcelable

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.calvofen.flash.call.ui.all_ringtone.item.TemplateRingtoneFragment
import com.calvofen.flash.data.models.RingtoneCategoryModel
import com.calvofen.flash.data.models.RingtoneModel

class ViewPagerAllRingtoneAdapter(
    fragment: FragmentManager,
    val onClickItem: (RingtoneModel) -> Unit
) : FragmentStatePagerAdapter(fragment, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    val listFragment: MutableList<Fragment> = ArrayList()
    val listCategory: MutableList<RingtoneCategoryModel> = ArrayList()

    fun setData(category: List<RingtoneCategoryModel>) {
        listCategory.clear()
        listCategory.addAll(category)
        listFragment.clear()
        // Each page has useBackPress turned off and shares the adapter's onClickItem, so a tap on
        // any page reaches the same handler.
        listCategory.forEach {
            listFragment.add(TemplateRingtoneFragment.newInstance(it).apply {
                useBackPress = false
                onClickItem = this@ViewPagerAllRingtoneAdapter.onClickItem
            })
        }
    }

    override fun getCount(): Int {
        return listCategory.size
    }

    /**
     * Returns the prebuilt fragment instead of creating one. The position must be below
     * getCount(), or the list lookup throws.
     */
    override fun getItem(position: Int): Fragment {
        return listFragment[position]
    }

    override fun getPageTitle(position: Int): String? {

        return listCategory[position].name
    }

    /**
     * Any exception raised while restoring saved pager state is caught and dropped, and restoring
     * then carries on with no saved page state.
     */
    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
        try {
            super.restoreState(state, loader)
        } catch (e: Exception) {
        }
    }
}
