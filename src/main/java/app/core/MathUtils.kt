package app.core

/** Bounds for the preload counts. */
object MathUtils {
    fun clamp(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)

    /** value held between 0 and max. */
    fun clampedFraction(value: Double, max: Double): Double = value.coerceIn(0.0, max)
}
