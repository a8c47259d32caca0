package app.core

/**
 * One emoji of the emoji list: its description, whether it takes a skin tone, its aliases and tags,
 * and its characters (given as UTF-8 bytes).
 */
class EmojiEntry(
    @JvmField val description: String?,
    @JvmField val supportsFitzpatrick: Boolean,
    @JvmField val aliases: List<String?>,
    @JvmField val tags: List<String?>,
    bytes: ByteArray,
) {
    val unicode: String = String(bytes, Charsets.UTF_8)
}
