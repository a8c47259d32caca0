/*
 * Declares an empty interface with no members to implement.
 */
package com.calvofen.flash.call.utils

interface EpoxyConfig
