/*
 * Checks whether a URI can be read and tries to keep read access to content URIs across restarts.
 * takePersistedPermission rejects non-content schemes, then rejects URIs that isUriAccessible
 * cannot open, before it asks the resolver for a persistable grant.
 */
package app.core

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore

object UriPermissionUtils {
    @JvmStatic
    fun takePersistedPermission(context: Context, uri: Uri): Boolean {
        if (uri.scheme != "content") {
            return false
        }

        if (!isUriAccessible(context, uri)) {
            return false
        }
        val reference = context.contentResolver
        val persistentUriPermissions = reference.persistedUriPermissions
        // An existing persisted read grant for the same URI counts as success without asking
        // again.
        if (persistentUriPermissions.any { it.uri == uri && it.isReadPermission }) { return true }
        try {
            reference
                .takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
            return true
        } catch (e: SecurityException) {
        } catch (e: Exception) {
            return false

        }

        // Reached only when takePersistableUriPermission throws SecurityException, which is caught
        // and falls through to false.
        return false
    }

    @JvmStatic
    fun isUriAccessible(context: Context, uri: Uri?): Boolean {
        if (uri != null) {
            // A URI is readable if a query for the audio _ID column returns a cursor; failing
            // that, it is readable if an input stream opens. Any exception simply moves on to the
            // next check.
            try { context.contentResolver.query(uri, arrayOf(MediaStore.Audio.Media._ID), null, null, null)?.use { return true } } catch (e: Exception) { }
            try { val s = context.contentResolver.openInputStream(uri); s?.close(); return true } catch (e: Exception) { }
        }
        // A null URI, or both checks failing, gives false.
        return false
    }
}
