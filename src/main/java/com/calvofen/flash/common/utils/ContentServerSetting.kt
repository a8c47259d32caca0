package com.calvofen.flash.common.utils

import java.net.URI

/**
 * The system property content.server (scheme, host and port, such as http://127.0.0.1:8080)
 * sends the content API's calls to that server instead of the host written in the url; the path
 * stays. Without the property the url is used as written.
 */
fun String.toContentServer(): String {
    val server = System.getProperty("content.server")?.trimEnd('/')?.takeIf { it.isNotEmpty() } ?: return this
    val uri = URI(this)
    return server + uri.rawPath + (uri.rawQuery?.let { "?$it" } ?: "")
}
