/*
 * Holds one blocked number with value equality over id, number, normalizedNumber and
 * numberToCompare. Two entries with the same number but different ids are therefore not equal,
 * even though id is private.
 */
package com.ralretia.vn.callscreen.models

class BlockedNumber(private val id: Long, val number: String, private val normalizedNumber: String, val numberToCompare: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is BlockedNumber) {
            return false
        }
        if (id != other.id) {
            return false
        }
        if (number != other.number) {
            return false
        }
        if (normalizedNumber != other.normalizedNumber) {
            return false
        }
        if (numberToCompare != other.numberToCompare) {
            return false
        }
        return true
    }
    /**
     * Folds the same four fields that equals compares, using the usual 31 multiplier, so equal
     * objects always share a hash code.
     */
    override fun hashCode(): Int {
        var result: Int = id.hashCode()
        result = 31 * result + number.hashCode()
        result = 31 * result + normalizedNumber.hashCode()
        result = 31 * result + numberToCompare.hashCode()
        return result
    }
    override fun toString(): String {
        return "BlockedNumber(id=$id, number=$number, normalizedNumber=$normalizedNumber, numberToCompare=$numberToCompare)"
    }
}
