/*
 * Normalizes text for loose comparison by decomposing it to NFD and removing the combining marks
 * that decomposition splits off.
 */
package unnamed

import java.text.Normalizer
import java.util.Locale

object StringNormalizer {

    val DIACRITICS_REGEX = "\\p{InCombiningDiacriticalMarks}+".toRegex()

    // Strips accents, lowercases and trims so strings compare loosely
    fun normalizeForSearch(text: String): String {
        // Example: "  Café " splits é into e plus an accent, drops the accent, lowercases and
        // trims to "cafe".
        text.apply {
            return Normalizer
                .normalize(this, Normalizer.Form.NFD)
                .replace("\\p{InCombiningDiacriticalMarks}+".toRegex(), "")
                .lowercase(Locale.ROOT)
                .trim()
        }
    }

    /**
     * Unlike normalizeForSearch, this keeps case and surrounding whitespace.
     */
    fun stripDiacritics(text: String): String {
        return DIACRITICS_REGEX.replace(
            Normalizer.normalize(text, Normalizer.Form.NFD),
            ""
        )
    }
}
