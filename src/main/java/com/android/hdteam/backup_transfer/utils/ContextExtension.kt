/*
 * Opens an app's store listing or any URL from a Context, and discards every launch failure so
 * callers never see an exception.
 */
package com.android.hdteam.backup_transfer.utils

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.annotation.Keep

@Keep
fun Context.openLinkApp(pkgName: String) {
    val uri =
        Uri.parse("market://details?id=$pkgName")
    val myAppLinkToMarket: Intent = Intent(Intent.ACTION_VIEW, uri)
    // Pinning the package limits the market: link to the store app; if that app is missing,
    // startActivity throws and the web listing below is tried instead.
    myAppLinkToMarket.setPackage("com.android.vending")
    myAppLinkToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    try {
        startActivity(myAppLinkToMarket)
    } catch (e: Throwable) {
        try {
            val myAppLinkToStore=Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$pkgName"))
            myAppLinkToStore.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(myAppLinkToStore)
        } catch (e: Throwable) {
        }
    }
}

@Keep
fun Context.openUrlBrowser(url: String) {
    try {
        val intent=Intent(Intent.ACTION_VIEW)
        intent.data=Uri.parse(url)
        // NEW_TASK lets a non-Activity Context start the activity; any throw, such as no app
        // handling the URL, is swallowed.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    } catch (e:Throwable){

    }
}
