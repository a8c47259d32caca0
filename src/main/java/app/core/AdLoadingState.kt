package app.core

import com.android.fullhd.adssdk.model.AdModel

/**
 * The full-screen ad that is being loaded to show, or showing, now (AdRuntimeState.lastAd): a
 * second full-screen ad is held back while one is set.
 */
object AdLoadingState {
    fun setCurrentAd(adModel: AdModel) { AdRuntimeState.lastAd = adModel }
    fun markLoading(adModel: AdModel) = setCurrentAd(adModel)
    fun markShowing(adModel: AdModel) = setCurrentAd(adModel)
    fun markShown(adModel: AdModel) = setCurrentAd(adModel)

    fun clearCurrentAd() { AdRuntimeState.lastAd = null }
    fun reset() = clearCurrentAd()

    val isConfigLoaded: Boolean
        @JvmName("isCurrentAdSet") get() = AdRuntimeState.lastAd != null
    fun isConfigLoaded(): Boolean = isConfigLoaded
    fun isLoading(): Boolean = isConfigLoaded
    fun isShowing(): Boolean = isConfigLoaded
}
