package com.calvofen.flash.data.extension

/**
 * The content API gives some media links without a scheme; those get "https://". Links that
 * already carry a scheme, and empty strings, stay as they are.
 */
fun String.appendHttps(): String =
    if (isEmpty() || startsWith("http://") || startsWith("https://")) this else "https://$this"
