package app.core

/**
 * Called around each analytics call; it has no work that its callers show.
 */
object CalcLogic {
    fun dispatch() {
    }
}
