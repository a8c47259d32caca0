/*
 * Contact summary that orders contacts through a sorting value shared by all instances and
 * compares them by every field. compareTo either uses compareNames or falls back to rawId,
 * depending on sorting.
 */
package com.ralretia.vn.callscreen.models

import java.util.ArrayList
import unnamed.StringNormalizer

class SimpleContact : Comparable<SimpleContact> {
    var rawId = 0
    private var contactId = 0

    /**
     * Each lateinit field must be assigned before equals, hashCode or toString runs. compareNames
     * needs name on both contacts. Otherwise Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var name: String
    lateinit var photoUri: String
    lateinit var phoneNumbers: ArrayList<PhoneNumber>
    private lateinit var birthdays: ArrayList<String>
    private lateinit var anniversaries: ArrayList<String>


    /**
     * Compares the names returned by StringNormalizer.stripDiacritics. For example, "Anna" vs
     * "1st" gives -1 because only the first starts with a letter, and "" vs "Bob" gives 1 because
     * an empty name sorts last.
     */
    fun compareNames(o: SimpleContact): Int {
        val one = StringNormalizer.stripDiacritics(name)
        val other = StringNormalizer.stripDiacritics(o.name)

        // Names starting with a letter come first, empty names come last
        return if (one.firstOrNull()?.isLetter() == true && other.firstOrNull()?.isLetter() == false) {
            -1
        } else if (one.firstOrNull()?.isLetter() == false && other.firstOrNull()
                ?.isLetter() == true
        ) {
            1
        } else if (one.isEmpty() && other.isNotEmpty()) {
            1
        } else if (one.isNotEmpty() && other.isEmpty()) {
            -1
        } else {
            // Reached when both names start with letters, both start with non-letters, or both are
            // empty. The comparison ignores case, so "anna" vs "Anna" gives 0 and "1a" vs "2b"
            // gives a negative result.
            one.compareTo(other, true)
        }
    }

    override fun compareTo(other: SimpleContact): Int {
        var result: Int
        // For example, sorting 0x10400 compares names and then negates the result, giving
        // descending name order. 0x400 alone gives descending rawId order.
        if (sorting == -1) {
            result = compareNames(other)
        } else {
            // Flag 0x10000 sorts by name, otherwise by raw id
            result = if (sorting and 0x10000 != 0) {
                compareNames(other)
            } else {
                rawId.compareTo(other.rawId)
            }

            // Flag 0x400 reverses the order
            if (sorting and 0x400 != 0) {
                result *= -1
            }
        }
        return result
    }

    /**
     * Compares every field, including the private contactId, birthdays and anniversaries. Contacts
     * with the same name and numbers but different rawId are therefore unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SimpleContact) {
            return false
        }
        if (rawId != other.rawId) {
            return false
        }
        if (contactId != other.contactId) {
            return false
        }
        if (name != other.name) {
            return false
        }
        if (photoUri != other.photoUri) {
            return false
        }
        if (phoneNumbers != other.phoneNumbers) {
            return false
        }
        if (birthdays != other.birthdays) {
            return false
        }
        if (anniversaries != other.anniversaries) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result: Int = rawId.hashCode()
        result = 31 * result + contactId.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + photoUri.hashCode()
        result = 31 * result + phoneNumbers.hashCode()
        result = 31 * result + birthdays.hashCode()
        result = 31 * result + anniversaries.hashCode()
        return result
    }

    override fun toString(): String {
        return "SimpleContact(rawId=$rawId, contactId=$contactId, name=$name, photoUri=$photoUri, phoneNumbers=$phoneNumbers, birthdays=$birthdays, anniversaries=$anniversaries)"
    }

    companion object {
        /**
         * Shared by all instances and private to the class. It starts at -1, which makes compareTo
         * use compareNames with no reversal.
         */
        private var sorting: Int = -1
    }


}
