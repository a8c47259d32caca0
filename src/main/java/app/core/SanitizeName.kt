package app.core

import com.vdurmont.emoji.EmojiParser

/**
 * Tracking name without emoji and special characters, at most 40 characters (the top-level form of
 * WriteSettingsHelper.sanitizeName, whose emoji scan is emoji-java's removeAllEmojis).
 */
fun sanitizeName(raw: String): String {
    val removedEmojisName = EmojiParser.removeAllEmojis(raw).trim()

    // loại bỏ kí tự đặc biệt
    val specialCharsRegex = "[^a-zA-Z0-9_ ]".toRegex()
    var cleanedName = removedEmojisName.replace(specialCharsRegex, "")

    // thay thế các kí tự đặc biệt còn sót lại
    cleanedName = cleanedName.replace("-", "_").replace(" ", "_")

    // loại bỏ ký tự trùng lặp
    cleanedName = cleanedName.replace("_+".toRegex(), "_")

    return if (cleanedName.length > 40) cleanedName.take(40) else cleanedName
}
