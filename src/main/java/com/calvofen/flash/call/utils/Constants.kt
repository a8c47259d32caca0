/*
 * Holds one compile-time string constant, PACKAGE_NAME, shared through a singleton object.
 */
package com.calvofen.flash.call.utils

object Constants {
    const val PACKAGE_NAME = "4"
}
