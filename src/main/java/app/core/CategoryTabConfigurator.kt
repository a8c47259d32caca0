/*
 * Names each tab after the category item at the same position. Items are read as ringtone
 * categories when categoryType is 0 and as background categories for any other value.
 */
package app.core

import com.calvofen.flash.data.models.model_v2.CategoryBackgroundModelV2
import com.calvofen.flash.data.models.model_v2.CategoryRingtoneModelV2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class CategoryTabConfigurator(
    private val categoryItems: List<*>,
    private val categoryType: Int
) : TabLayoutMediator.TabConfigurationStrategy {
    /**
     * position must index categoryItems, and each item must be of the type chosen above.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        when (categoryType) {
            0 -> tab.text =
                (categoryItems[position] as CategoryRingtoneModelV2).name

            else -> tab.text = (categoryItems[position] as CategoryBackgroundModelV2).name
        }
    }
}
