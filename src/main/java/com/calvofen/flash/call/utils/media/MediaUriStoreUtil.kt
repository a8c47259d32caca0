/*
 * Keeps a list of media Uris as a string set in private SharedPreferences and publishes the
 * current state through uriFlow. The state is either UrisAvailable with a deduplicated list or a
 * Singleton2 value when nothing is usable. launchLoad reads the stored set, keeps only Uris that
 * UriPermissionUtils reports as accessible, and rewrites storage if any were dropped.
 * launchSaveSelectedUris merges new picks with the stored ones and keeps ten at most. It takes
 * persistable read permission for the kept Uris and releases it for stored ones that were dropped.
 * Both run in a scope the caller supplies, and a string set keeps no order.
 */
package com.calvofen.flash.call.utils.media

import app.core.EmptyBase2
import app.core.Singleton2
import app.core.UriPermissionUtils
import app.core.UrisAvailable
import kotlinx.coroutines.launch

object MediaUriStoreUtil {

    /**
     * Starts as ALTERNATE until a load or save sets a real state.
     */
    val uriFlow = kotlinx.coroutines.flow.MutableStateFlow<EmptyBase2>(
        Singleton2.ALTERNATE)

    fun loadUris(context: android.content.Context): ArrayList<android.net.Uri> {
        val rawSet = context.getSharedPreferences("media_uri_store", android.content.Context.MODE_PRIVATE)
            .getStringSet("saved_uris", emptySet()) ?: emptySet()
        // Entries that fail to parse are skipped rather than failing the whole load.
        return rawSet.mapNotNullTo(ArrayList()) { runCatching { android.net.Uri.parse(it) }.getOrNull() }
    }

    fun saveUris(context: android.content.Context, uris: List<android.net.Uri>) {
        context.getSharedPreferences("media_uri_store", android.content.Context.MODE_PRIVATE).edit()
            .putStringSet("saved_uris", uris.map { it.toString() }.toSet()).apply()
    }

    private suspend fun validateUris(uris: List<android.net.Uri>, context: android.content.Context): List<android.net.Uri> {
        return kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
            uris.filter { uri -> UriPermissionUtils.isUriAccessible(context, uri) }
        }
    }

    fun launchLoad(context: android.content.Context, scope: kotlinx.coroutines.CoroutineScope) {
        scope.launch {
            val saved = loadUris(context)
            // Empty storage ends in ALTERNATE, while storage whose Uris are all inaccessible ends
            // in DEFAULT below.
            if (saved.isEmpty()) { uriFlow.value = Singleton2.ALTERNATE; return@launch }

            val (valid, invalid) = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
                saved.partition { uri -> UriPermissionUtils.isUriAccessible(context, uri) }
            }
            // Storage is rewritten only when at least one stored Uri was dropped.
            if (invalid.isNotEmpty()) saveUris(context, valid)

            if (valid.isNotEmpty()) uriFlow.value = UrisAvailable(valid.toSet().toList())
            else {
                context.getSharedPreferences("media_uri_store", android.content.Context.MODE_PRIVATE).edit().clear().apply()
                uriFlow.value = Singleton2.ALTERNATE
                uriFlow.value = Singleton2.DEFAULT
            }
        }
    }

    fun launchSaveSelectedUris(context: android.content.Context, scope: kotlinx.coroutines.CoroutineScope, uris: List<android.net.Uri>) {
        scope.launch {
            val savedUris = loadUris(context)
            // New picks come first, so they win within the limit. For example, 8 new plus 5
            // accessible saved Uris keep all 8 new and the first 2 saved.
            val allUris = (uris + savedUris).distinctBy { it.toString() }
            val validUris = allUris.filter { uri -> UriPermissionUtils.isUriAccessible(context, uri) }.take(10)

            // Only content Uris can hold persistable permission. A refused grant is ignored, and
            // the Uri is still saved.
            validUris.forEach { uri -> if (uri.scheme == android.content.ContentResolver.SCHEME_CONTENT) { try { context.contentResolver.takePersistableUriPermission(uri, android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION) } catch (e: SecurityException) {} catch (e: IllegalArgumentException) {} } }

            // Stored Uris that became inaccessible or fell past the limit lose their permission
            // here.
            val urisToRelease = savedUris - validUris.toSet()
            urisToRelease.forEach { uri -> try { context.contentResolver.releasePersistableUriPermission(uri, android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION) } catch (e: Exception) {} }

            saveUris(context, validUris)
            uriFlow.value = if (validUris.isNotEmpty()) UrisAvailable(validUris.toSet().toList()) else Singleton2.DEFAULT
        }
    }
}
