package app.core

/** The extra delay before a full-screen ad is shown; each failed show lengthens it, up to 500 ms. */
object AdShowDelay {
    @JvmField
    var delayMs = 0L
}
