package app.core

/** Process-wide ad flags. */
object AdsFlags {
    /** When set, the next general interstitial is skipped once and the flag is cleared. */
    @JvmField
    var skipNextInterstitial = false
}
