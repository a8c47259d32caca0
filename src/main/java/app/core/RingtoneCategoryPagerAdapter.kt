package app.core

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.calvofen.flash.call.ui.all_ringtone.item.TemplateRingtoneFragment
import com.calvofen.flash.data.models.model_v2.CategoryRingtoneModelV2

class RingtoneCategoryPagerAdapter(fmm: FragmentManager, lifecycle: Lifecycle, val listTitle: List<CategoryRingtoneModelV2>, val onClickItem: RingtoneFragmentCallback): FragmentStateAdapter(fmm, lifecycle){
    override fun getItemCount(): Int {
        return listTitle.size
    }

    /**
     * Ids equal positions, so each fragment is keyed by its index, not by its category.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Every id counts as present, so a kept fragment is never dropped as removed.
     */
    override fun containsItem(itemId: Long): Boolean {
        return true
    }

    override fun createFragment(position: Int): Fragment {
        val ringtoneCategory = listTitle[position]
        return TemplateRingtoneFragment().apply {
            // The category reaches the fragment only through this bundle key. Auto-play starts off
            // for every page.
            arguments = bundleOf("BUNDLE_RINGTONE_CATEGORY" to ringtoneCategory)
            autoPlay = false
            callBack = onClickItem
        }
    }
}
