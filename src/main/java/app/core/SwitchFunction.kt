package app.core

import com.calvofen.flash.call.ui.background.BackgroundFragment
import com.calvofen.flash.call.ui.setting.SettingFragmentFragment
import com.calvofen.flash.data.models.DataState
import com.calvofen.flash.data.models.model_v2.CategoryBackgroundModelV2
import com.google.android.material.tabs.TabLayoutMediator

/**
 * A screen's reaction to a state it observes, chosen by kind: 3 shows BackgroundFragment's
 * categories, one template page and tab each; 29 is the settings screen's back press, which goes
 * back through its navigation.
 */
class SwitchFunction(private val target: Any, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            3 -> {
                val fragment = target as BackgroundFragment
                val categories =
                    (value as? DataState.Success<*>)?.data as? List<CategoryBackgroundModelV2> ?: return
                val binding = fragment.binding
                binding.viewPager.adapter =
                    PagerFragmentAdapter(fragment.childFragmentManager, fragment.lifecycle, categories, 0)
                TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, index ->
                    tab.text = categories[index].name
                }.attach()
            }
            29 -> (target as SettingFragmentFragment).presenter.onBackPressed()
        }
    }
}
