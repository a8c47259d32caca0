/*
 * Supplies one ViewPager2 page per ringtone category. Each page is a TemplateRingtoneFragment
 * created on demand, with its category in the arguments bundle and the shared click callback
 * attached to the instance.
 */
package app.core

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.calvofen.flash.call.ui.all_ringtone.item.TemplateRingtoneFragment
import com.calvofen.flash.data.models.model_v2.CategoryRingtoneModelV2

class RingtoneCategoryPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle, val ringtoneCategories: List<CategoryRingtoneModelV2>, val onItemClick: RingtoneFragmentCallback): FragmentStateAdapter(fragmentManager, lifecycle){
    override fun getItemCount(): Int {
        return ringtoneCategories.size
    }

    /**
     * The id equals the position, so each saved fragment belongs to a slot rather than to a
     * particular category.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Because every id is reported as present, the adapter never treats a saved fragment as
     * removed.
     */
    override fun containsItem(itemId: Long): Boolean {
        return true
    }

    override fun createFragment(position: Int): Fragment {
        val ringtoneCategory = ringtoneCategories[position]
        return TemplateRingtoneFragment().apply {
            // The category reaches the fragment only through this bundle key.
            arguments = bundleOf("BUNDLE_RINGTONE_CATEGORY" to ringtoneCategory)
            onRingtoneClick = onItemClick
        }
    }
}
