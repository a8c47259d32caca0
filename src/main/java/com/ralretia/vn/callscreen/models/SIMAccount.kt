/*
 * Describes one phone account. Equality and hashing cover id, handle, label and phoneNumber, and
 * the private label still takes part.
 */
package com.ralretia.vn.callscreen.models

import android.telecom.PhoneAccountHandle

class SIMAccount(
    val id: Int, val handle: PhoneAccountHandle, private val label: String, val phoneNumber: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SIMAccount) {
            return false
        }
        if (id != other.id) {
            return false
        }
        // Defers to PhoneAccountHandle's own equals, so two accounts match only if their handles
        // are equal by that class's rule.
        if (handle != other.handle) {
            return false
        }
        if (label != other.label) {
            return false
        }
        if (phoneNumber != other.phoneNumber) {
            return false
        }
        return true
    }

    /**
     * Uses the same fields in the same order as equals, keeping equal accounts at equal hash
     * codes.
     */
    override fun hashCode(): Int {
        var result: Int = id.hashCode()
        result = 31 * result + handle.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + phoneNumber.hashCode()
        return result
    }

    override fun toString(): String {
        return "SIMAccount(id=$id, handle=$handle, label=$label, phoneNumber=$phoneNumber)"
    }
}
