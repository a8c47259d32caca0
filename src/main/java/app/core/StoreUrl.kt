package app.core

// The store-url rule that WriteSettingsHelper writes as member extensions, here as the top-level
// functions that the models import: a path without a scheme gets the store's media host.

private const val STORE_MEDIA_HOST = "https://store-data.example/"

fun String.toStoreUrl(): String = when {
    isEmpty() -> ""
    !startsWith("http") -> STORE_MEDIA_HOST + this
    else -> this
}

fun String.toStoreUrlChecked(): String = toStoreUrl()
