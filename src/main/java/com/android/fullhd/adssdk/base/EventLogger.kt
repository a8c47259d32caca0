package com.android.fullhd.adssdk.base

/** The SDK's name of the full-screen ad managers' base. */
typealias EventLogger = app.core.AdManager
