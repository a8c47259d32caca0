/*
 * Supplies ViewPager2 pages in one of three modes chosen by typeAdapter. Mode 0 builds a
 * TemplateItemFragment for each CategoryBackgroundModelV2 in items. Mode 1 returns the fragments
 * already in items. Any other mode, including the 2 set by the short constructor, shows three
 * MediaItemFragment pages. Every page has backPressEnabled turned off.
 */
package app.core

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.calvofen.flash.call.base.BaseDataBindingFragment
import com.calvofen.flash.call.ui.background.item.TemplateItemFragment
import com.calvofen.flash.call.ui.gallery.MediaItemCallback
import com.calvofen.flash.call.ui.gallery.media_type.MediaItemFragment
import com.calvofen.flash.data.models.model_v2.CategoryBackgroundModelV2

class PagerFragmentAdapter : FragmentStateAdapter {

    var items: Any?
    val typeAdapter: Int

    constructor(fragmentManager: FragmentManager, lifecycle: Lifecycle) : super(
        fragmentManager,
        lifecycle
    ) {
        this.items = null
        this.typeAdapter = 2

    }

    constructor(
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle,
        listFragment: List<*>,
        typeAdapter: Int
    ) : super(fragmentManager, lifecycle) {
        this.items = listFragment
        this.typeAdapter = typeAdapter
    }


    override fun getItemCount(): Int {
        return when (typeAdapter) {
            // Modes 0 and 1 need items to be a List, or the cast throws.
            0 -> (items as List<*>).size
            1 -> (items as List<*>).size
            else -> 3
        }
    }

    /**
     * Ids equal positions, and containsItem accepts every id, so FragmentStateAdapter treats each
     * id as still present.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun containsItem(itemId: Long): Boolean {
        return true
    }

    override fun createFragment(position: Int): Fragment {
        return when (typeAdapter) {
            0 -> {
                val item = items as List<CategoryBackgroundModelV2>
                TemplateItemFragment().apply {
                    arguments = Bundle().apply {
                        putParcelable("CATEGORY", item[position])
                    }
                    backPressEnabled = false
                }
            }

            1 -> {
                val items = items as List<BaseDataBindingFragment<*, *>>
                items[position].apply {
                    backPressEnabled = false
                }
            }

            else -> {
                // Position 0 maps to media type -1, position 1 to 0, and every later position to
                // 1.
                val type = when (position) {
                    0 -> {
                        -1
                    }

                    1 -> {
                        0
                    }

                    else -> {
                        1
                    }
                }
                MediaItemFragment().apply {
                    arguments = Bundle().apply {
                        putInt("KEY_TYPE_MEDIA", type)
                    }
                    backPressEnabled = false
                    // items must hold a MediaItemCallback before these pages are built, since the
                    // cast fails on null, which is the value the short constructor leaves.
                    this.mediaAdapterBase = (items as MediaItemCallback)

                }
            }
        }
    }

}
