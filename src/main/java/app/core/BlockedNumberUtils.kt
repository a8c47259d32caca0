/*
 * Reads the system blocked-number list and checks a phone number against it. getBlockedNumbers
 * returns an empty list unless this app holds the dialer role (Q and later) or is the default
 * dialer package (earlier releases). Each row carries a comparison key built by normalizeNumber.
 * isNumberBlocked does no query itself: it works on a list from getBlockedNumbers, trying exact
 * key matches first and then wildcard entries.
 */
package app.core

import android.app.role.RoleManager
import android.content.Context
import android.os.Build
import android.provider.BlockedNumberContract
import android.telecom.TelecomManager
import com.ralretia.vn.callscreen.models.BlockedNumber
import unnamed.StringNormalizer

fun Context.getBlockedNumbers(): ArrayList<BlockedNumber> {
    val blockedNumbers = ArrayList<BlockedNumber>()
    // The gate runs before any query, so a failed role check gives an empty list rather than an
    // exception from the provider.
    if (isAndroidQOrLater()) {
        val roleHeld = ApiCalls.isDialerRoleAvailable(getRoleManager()) &&
                ApiCalls.isDialerRoleHeld(getRoleManager())
        if (roleHeld.not()) return blockedNumbers
    } else {
        if (getTelecomManager().defaultDialerPackage != packageName) return blockedNumbers
    }
    val uri = BlockedNumberContract.BlockedNumbers.CONTENT_URI
    val projection = arrayOf(
        BlockedNumberContract.BlockedNumbers.COLUMN_ID,
        BlockedNumberContract.BlockedNumbers.COLUMN_ORIGINAL_NUMBER,
        BlockedNumberContract.BlockedNumbers.COLUMN_E164_NUMBER
    )

    try {
        // A null cursor leaves the list empty, and use closes the cursor even when a row throws.
        contentResolver.query(uri, projection, null, null, null)
            ?.use { cursor ->
                if (cursor.moveToFirst()) {
                    do {
                        // getColumnIndexOrThrow throws when a column is absent; the catch below
                        // then returns the rows added so far.
                        val id = cursor.getLong(cursor.getColumnIndexOrThrow(BlockedNumberContract.BlockedNumbers.COLUMN_ID))
                        // Null column values become empty strings, so later string calls need no
                        // null checks.
                        val number = cursor.getString(cursor.getColumnIndexOrThrow(BlockedNumberContract.BlockedNumbers.COLUMN_ORIGINAL_NUMBER)).orEmpty()
                        val normalizedNumber = cursor.getString(cursor.getColumnIndexOrThrow(BlockedNumberContract.BlockedNumbers.COLUMN_E164_NUMBER)).orEmpty()

                        // The key prefers the E164 form and falls back to the original number. For
                        // "+15551234567" the key is its last nine characters, "551234567",
                        // assuming stripDiacritics leaves the digits unchanged.
                        val blockedNumber = BlockedNumber(id, number, normalizedNumber, normalizedNumber.ifEmpty { number }.normalizeNumber())
                        blockedNumbers.add(blockedNumber)
                    } while (cursor.moveToNext())
                }
            }
    } catch (ignored: Exception) {
        // A failed query returns whatever was collected so far
    }

    return blockedNumbers
}

/**
 * RoleManager exists only from Q, and this is called only on the Q-and-later path of
 * getBlockedNumbers.
 */
fun Context.getRoleManager() = getSystemService(RoleManager::class.java)

fun Context.getTelecomManager() = getSystemService(Context.TELECOM_SERVICE) as TelecomManager

fun Context.isNumberBlocked(
    number: String,
    blockedNumbers: ArrayList<BlockedNumber>
): Boolean {
    val normalizedNumber = number.normalizeNumber()
    // The input is normalized but each entry's number is compared as stored, so an entry saved in
    // its raw form can still match.
    if (blockedNumbers.any { normalizedNumber == it.numberToCompare || normalizedNumber == it.number }
    ) {
        return true
    }

    // Second pass for wildcard entries: "+" is escaped and "*" becomes ".*". For example, "+4479*"
    // becomes the pattern "\+4479.*", which matches "+447912345678". The raw input is tested, not
    // the normalized one, and matches needs the whole string to fit.
    blockedNumbers.forEach {
        if (it.number.contains("*")) {
            val pattern = it.number
                .replace("+", "\\+")
                .replace("*", ".*")

            if (number.matches(pattern.toRegex())) {
                return true
            }
        }
    }

    return false
}

// Phone-like numbers are compared by their last nine characters only
fun String.normalizeNumber(): String {
    // Any character outside digits, + - ( ) space * # returns the string unchanged, so "Unknown"
    // stays "Unknown". Spaces are kept and count toward the nine. Strings shorter than nine are
    // kept whole because of max(0, ...).
    return if (matches("^[0-9+\\-\\)\\( *#]+$".toRegex()).not()) {
        this
    } else {
        val stripped = StringNormalizer.stripDiacritics(this)
        stripped.substring(Math.max(0, stripped.length - 9))
    }
}

/**
 * Q is API level 29.
 */
fun isAndroidQOrLater() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
