/*
 * Navigation helper for the gallery screen; it only hands its fragment to BaseNavigation and adds
 * no routes.
 */
package com.calvofen.flash.call.ui.gallery

import com.calvofen.flash.call.base.BaseFragment
import com.calvofen.flash.call.base.BaseNavigation

class GalleryNavigation(val fragment: GalleryFragment) : BaseNavigation() {
	override fun fragment(): BaseFragment<*, *> {
		return fragment
	}
}
