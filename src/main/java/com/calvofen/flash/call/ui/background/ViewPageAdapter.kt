/*
 * Supplies a pager with one TemplateItemFragment per background category and uses each category's
 * title as the page title. setData rebuilds both lists together, so index i of listFragment
 * matches index i of listCategory. Every page receives the adapter's callBack.
 */
package com.calvofen.flash.call.ui.background

import android.os.Parcelable

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.calvofen.flash.call.ui.background.item.TemplateItemCallback
import com.calvofen.flash.call.ui.background.item.TemplateItemFragment
import com.calvofen.flash.data.models.background.category.CategoryModel

/**
 * callBack is copied into each fragment when setData runs. Reassigning it later does not change
 * pages that already exist until setData is called again.
 */
class ViewPageAdapter constructor(
    fragment: FragmentManager,
    var callBack: TemplateItemCallback
) :
        FragmentStatePagerAdapter(
            fragment,
            BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
    val listFragment: MutableList<Fragment> = ArrayList()
    val listCategory: MutableList<CategoryModel> = ArrayList()

    fun setData(category: List<CategoryModel>) {
        listCategory.clear()
        listCategory.addAll(category)
        listFragment.clear()
        listCategory.forEach {
            listFragment.add(TemplateItemFragment.newInstance(it).apply {
                // Pages have useBackPress turned off and all share one TemplateItemCallback.
                useBackPress = false
                callback = this@ViewPageAdapter.callBack
            })
        }
    }

    override fun getCount() = listCategory.size

    override fun getItem(position: Int) = listFragment[position]

    /**
     * Reads from listCategory, so the position must be below getCount().
     */
    override fun getPageTitle(position: Int): CharSequence? = listCategory[position].title

    /**
     * Exceptions from restoring saved pager state are caught and discarded, and the pager carries
     * on without that state.
     */
    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
        try {
            super.restoreState(state, loader)
        } catch (e: Exception) {
        }
    }

}
