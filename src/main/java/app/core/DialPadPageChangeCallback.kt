/*
 * Shows the tabbed pager's text view on every page but the first.
 */
package app.core

import androidx.viewpager2.widget.ViewPager2
import com.calvofen.flash.call.ui.out_going_call.fragment.dialpad.DialPadFragment

class DialPadPageChangeCallback(
    val fragment: DialPadFragment
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        // 0 and 8 are View.VISIBLE and View.GONE.
        val visibility = if (position != 0) 0 else 8
        val viewDataBinding = fragment.binding!! as TabbedPagerBinding
        viewDataBinding.textView.visibility = visibility
    }
}
