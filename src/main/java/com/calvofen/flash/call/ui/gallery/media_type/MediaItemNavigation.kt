/*
 * Ties a MediaItemFragment to BaseNavigation by returning it from fragment(); it adds no routes.
 */
package com.calvofen.flash.call.ui.gallery.media_type

import com.calvofen.flash.call.base.BaseFragment
import com.calvofen.flash.call.base.BaseNavigation

class MediaItemNavigation(
    val fragment: MediaItemFragment,
) : BaseNavigation() {
    override fun fragment(): BaseFragment<*, *> = fragment
}
