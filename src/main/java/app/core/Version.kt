/*
 * Represents a version and compares versions by one integer value. Each instance holds the same
 * value, so any two compare as 0 and are equal. CURRENT is a shared instance.
 */
package app.core

class Version : Comparable<Version> {
    /** Encoded as (major shl 16) or (minor shl 8) or patch. */
    val value: Int = 131338

    /**
     * Negative, zero or positive according to which value is larger.
     */
    override fun compareTo(other: Version): Int = value - other.value

    override fun equals(other: Any?): Boolean {
        val otherVersion = other as? Version ?: return false
        return value == otherVersion.value
    }

    override fun hashCode(): Int = value

    /**
     * Returns fixed text and is not derived from value.
     */
    override fun toString(): String = "2.1.10"

    companion object {
        @JvmField
        val CURRENT = Version()
    }
}
