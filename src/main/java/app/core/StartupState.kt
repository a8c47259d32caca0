package app.core

/** Whether the app's start has finished; the application clears it as it starts. */
object StartupState {
    @JvmField
    var isReady: Boolean = false
}
