package obrolix

import app.core.AdLoadingState
import com.android.fullhd.adssdk.model.AdModel

/**
 * The SDK's show actions' hold on full-screen ads (under this name in the SDK): the ad is set as
 * the current one before its loading and show, and cleared when the show step is handed on.
 */
object PermissionChecker {
    fun onBeforeShow(adModel: AdModel) = AdLoadingState.markLoading(adModel)

    fun onAfterShow() = AdLoadingState.clearCurrentAd()
}
