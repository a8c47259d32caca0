package app.core

import com.google.android.gms.ads.LoadAdError

/**
 * Ad load failed event data.
 *
 * Contains the error information when an ad fails to load.
 */
data class AdLoadFailed(
    val adError: LoadAdError,
) : AbstractBinderBase() {
    /**
     * Prints the event as OnAdFailedToLoad rather than the class name.
     */
    override fun toString(): String = "OnAdFailedToLoad(adError=$adError)"
}
