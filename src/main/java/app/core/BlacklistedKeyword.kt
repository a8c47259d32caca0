package app.core

/**
 * True when the url names one of the image formats (AppConstants.imageExtensions); a background
 * whose photo and thumbnail both do passes the check, else its caller reports the photo's
 * extension against that set.
 */
fun containsBlacklistedKeyword(url: String): Boolean =
    AppConstants.imageExtensions.any { url.lowercase().contains(it) }
