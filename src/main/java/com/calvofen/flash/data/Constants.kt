/*
 * Holds fixed strings and numbers shared across the data layer: storage subfolder names, the Room
 * database name and schema version, and web API path pieces.
 */
package com.calvofen.flash.data

object Constants {
    object FOLDER {
        const val RINGTONE = "/ringtone/"
        const val TEMPLATE = "/template/"
    }

    object Database {
        const val NAME = "color-flash-call-database"
        const val VERSION = 1
    }

    const val API_RESUME = "https://store.example/api/v2/public/"

    const val API_DOMAIN = "https://api.sampleapis.com/"
    const val APPS = "modules?per_page=-1"
    const val MODULES = "categories?per_page=-1"
    const val CATEGORIES = "items?per_page=-1"
}
