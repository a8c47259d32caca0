/*
 * Adapts a TestStartFragment to BaseNavigation by returning it as the base fragment.
 */
package app.core

import com.calvofen.flash.call.base.BaseDataBindingFragment
import com.calvofen.flash.call.ui.test_start.TestStartFragment

class TestStartHost(
    private val fragment: TestStartFragment
) : BaseNavigation() {
    override fun getBaseFragment(): BaseDataBindingFragment<*, *> {
        return fragment
    }
}
