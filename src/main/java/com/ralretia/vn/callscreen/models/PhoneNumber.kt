/*
 * Value object for one contact number. Equality and hashing cover value, type, label,
 * normalizedNumber and isPrimary.
 */
package com.ralretia.vn.callscreen.models

class PhoneNumber(var value: String, val normalizedNumber: String) {
    /**
     * type, label and isPrimary start at these defaults and stay there until a caller changes
     * them.
     */
    var type = 1
    var label = ""
    var isPrimary = true

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PhoneNumber) {
            return false
        }
        if (value != other.value) {
            return false
        }
        if (type != other.type) {
            return false
        }
        if (label != other.label) {
            return false
        }
        if (normalizedNumber != other.normalizedNumber) {
            return false
        }
        return if (isPrimary != other.isPrimary) {
            false
        } else {
            true
        }
    }

    /**
     * value, type, label and isPrimary are mutable and all feed the hash. Changing one after the
     * object is in a HashSet, or used as a HashMap key, leaves it in the wrong bucket.
     */
    override fun hashCode(): Int {
        var result: Int = value.hashCode()
        result = 31 * result + type
        result = 31 * result + label.hashCode()
        result = 31 * result + normalizedNumber.hashCode()
        result = 31 * result + isPrimary.hashCode()
        return result
    }

    override fun toString(): String {
        return "PhoneNumber(value=$value, type=$type, label=$label, normalizedNumber=$normalizedNumber, isPrimary=$isPrimary)"
    }
}
