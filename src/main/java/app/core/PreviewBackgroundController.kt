/*
 * Navigation helper for the normal background preview fragment. It exposes that fragment as its
 * base fragment and opens the full preview once the fragment is resumed, passing the fragment's
 * background model with the cached layout, flash and vibrate settings.
 */
package app.core

import com.calvofen.flash.call.base.BaseDataBindingFragment
import com.calvofen.flash.call.ui.pre_view_background_normal.PreviewBackgroundNormalFragment
import com.facebook.internal.ClickDispatcher

class PreviewBackgroundController(private val fragment: PreviewBackgroundNormalFragment) :
    NavigationHelper() {
    override fun getBaseFragment(): BaseDataBindingFragment<*, *> = fragment

    val fragmentCallback = ClickDispatcher(this, 28)

    /** Opens the full preview of the background with the saved layout, flash and vibration. */
    fun navigate() = navigateWhenResumed(
        com.calvofen.flash.call.R.id.previewBackgroundNormalFragment,
        PreviewFullNavArgs(
            fragment.backgroundModel,
            SettingsHolder.cachedSettings.layoutModel,
            SettingsHolder.cachedSettings.enableFlash,
            SettingsHolder.cachedSettings.enableVibrate,
        )
    )
}
