package app.core

import com.calvofen.flash.call.base.BaseDataBindingFragment
import com.calvofen.flash.call.ui.pre_view_background_new.PreviewBackgroundNewFragment
import com.calvofen.flash.data.models.model_v2.BackgroundModelV2
import com.test.dialognew.R

class BackgroundPreviewNavigator(
    @JvmField val fragment: PreviewBackgroundNewFragment,
) : BaseNavigation() {
    override fun getBaseFragment(): BaseDataBindingFragment<*, *> = fragment

    /**
     * A null background shows an error message instead of navigating; with no context attached,
     * nothing is shown.
     */
    fun openPreview(background: BackgroundModelV2?) {
        logEvent("hit_22_2")

        background?.also {
            // The preview gets layout, flash and vibrate from cachedSettingsV2, not from the
            // chosen background.
            navigateWhenResumed(
                com.calvofen.flash.call.R.id.previewBackgroundNewFragment, PreviewBackgroundDirections(
                    model = it,
                    layoutModel = cachedSettingsV2.layoutModel,
                    flashCall = cachedSettingsV2.enableFlash,
                    vibrateCall = cachedSettingsV2.enableVibrate,
                )
            )
        } ?: fragment.context?.let { show(it, R.string.the_application_has_encountered_an_error_try_again_later) }
    }

    @JvmField
    val onPreview = com.facebook.internal.ClickDispatcher(this, 26)
}
