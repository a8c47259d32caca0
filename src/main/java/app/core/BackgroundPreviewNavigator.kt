package app.core

import android.view.View
import androidx.navigation.ActionOnlyNavDirections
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
        AnalyticsUtils.logEvent("hit_22_2")

        background?.also {
            // The preview gets layout, flash and vibrate from the cached settings, not from the
            // chosen background.
            navigateWhenResumed(
                com.calvofen.flash.call.R.id.previewBackgroundNewFragment, PreviewBackgroundDirections(
                    it,
                    SettingsHolder.cachedSettings.layoutModel,
                    SettingsHolder.cachedSettings.enableFlash,
                    SettingsHolder.cachedSettings.enableVibrate,
                )
            )
        } ?: fragment.context?.showToastResId(R.string.the_application_has_encountered_an_error_try_again_later)
    }

    @JvmField
    val onPreview = com.facebook.internal.ClickDispatcher(this, 26)

    /** Opens the full preview of the background on screen. */
    fun navigate() = openPreview(fragment.getCurrentBackground())

    /** The apply buttons' listener; the unlock dialog's purchase choice goes through it too. */
    @JvmField
    val clickHandler = ClickHandler()

    inner class ClickHandler : View.OnClickListener {
        override fun onClick(view: View?) = fragment.OnBackgroundClick()

        fun clickTapToPurchase() = navigateWhenResumed(
            com.calvofen.flash.call.R.id.previewBackgroundNewFragment,
            ActionOnlyNavDirections(com.calvofen.flash.call.R.id.action_previewBackgroundNewFragment_to_IAPFragment)
        )
    }
}
