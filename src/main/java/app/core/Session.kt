package app.core

/** A playback session waiting on PlayerHolder's position; PlayerHolder stamps each with it. */
interface Session {
    fun setCurrentPosTimeStamp(position: Long)
}
