/*
 * Binds the full preview fragment to the shared navigation base, which gets its host fragment
 * through fragment().
 */
package com.calvofen.flash.call.ui.preview_full

import com.calvofen.flash.call.base.BaseFragment
import com.calvofen.flash.call.base.BaseNavigation

class PreviewFullNavigation(val fragment: PreviewFullFragment) : BaseNavigation()  {
    override fun fragment(): BaseFragment<*, *> {
        return fragment
    }
}
