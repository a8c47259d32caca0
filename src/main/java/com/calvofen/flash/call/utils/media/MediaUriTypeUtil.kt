/*
 * Sorts a uri into video, image or unknown by its MIME type; handleUrisAvailable uses it to keep
 * only video and image uris as gallery backgrounds.
 */
package com.calvofen.flash.call.utils.media

import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap

object MediaUriTypeUtil {

    /** By the uri's MIME type (from its provider, else from its file extension). */
    fun getMediaType(context: Context, uri: Uri): `MediaUriTypeUtil$MediaType` {
        // A throwing provider query counts as no type; no type from either source gives UNKNOWN.
        val mime = runCatching { context.contentResolver.getType(uri) }.getOrNull()
            ?: MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                MimeTypeMap.getFileExtensionFromUrl(uri.toString()).lowercase()
            )
            ?: ""
        return when {
            mime.startsWith("video/") -> `MediaUriTypeUtil$MediaType`.VIDEO
            mime.startsWith("image/") -> `MediaUriTypeUtil$MediaType`.IMAGE
            else -> `MediaUriTypeUtil$MediaType`.UNKNOWN
        }
    }
}
