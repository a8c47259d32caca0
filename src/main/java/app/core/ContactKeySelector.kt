/*
 * Maps a ContactModel to a sort key chosen by type. Type 0 gives the upper-cased first character
 * of the name, with '#' when StringSlices.firstOrNull returns null or the character falls outside
 * A–Z, so 'é' becomes 'É' and then '#'. Any other type gives the whole name upper-cased in
 * Locale.ROOT.
 */
package app.core

import com.android.hd.base.utils.util.com.color.flash.data.models.ContactModel
import java.util.Locale

class ContactKeySelector(val type: Int) : Function1<ContactModel, Comparable<*>> {

    override fun invoke(model: ContactModel): Comparable<*> {
        return when (type) {
            0 -> {
                val c = StringSlices.firstOrNull(model.name)
                if (c == null) {
                    '#'
                } else {
                    val upper = c.uppercaseChar()
                    if (upper in 'A'..'Z') upper else '#'
                }
            }

            else -> model.name.uppercase(Locale.ROOT)
        }
    }

    companion object {
        val firstLetterKey = ContactKeySelector(0)
        val upperNameKey = ContactKeySelector(1)
    }
}
