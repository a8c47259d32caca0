/*
 * Turns each value it is invoked with into an entry of the shared collected list: collectorKind 0
 * maps a cursor row to a BlockedNumber, and any other kind adds the value as a String.
 */
package app.core

import android.database.Cursor
import com.ralretia.vn.callscreen.models.BlockedNumber

class BlockedNumberCollector(val collected: ArrayList<Any>, val collectorKind: Int) : Function1<Any, Unit> {

    override fun invoke(value: Any) {
        when (collectorKind) {
            0 -> {
                val cursor = value as Cursor
                val id = cursor.getLong(cursor.getColumnIndex("_id"))
                val origin = cursor.getString(cursor.getColumnIndex("original_number")) ?: ""
                // A null e164_number falls back to the original number, which itself falls back to
                // an empty string, so number is never null.
                val number = cursor.getString(cursor.getColumnIndex("e164_number")) ?: origin
                val normalizedNumber = number.normalizeNumber()
                val blockedNumber = BlockedNumber(id, origin, number, normalizedNumber)
                this.collected.add(blockedNumber)
            }
            else -> {
                val phoneNumber = value as String
                this.collected.add(phoneNumber)
            }
        }
    }
}
