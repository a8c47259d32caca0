package com.android.fullhd.adssdk.debug.model

/** How the debug overlay draws a row of info: a section header, a button, or plain text. */
enum class TypeInfoDebug {
    HEADER, BUTTON, TEXT
}
