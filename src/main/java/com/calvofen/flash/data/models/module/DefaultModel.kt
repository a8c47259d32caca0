/*
 * Carries one module's resource ids and media URLs as a Parcelable, so instances can be passed
 * between Android components.
 */
package com.calvofen.flash.data.models.module

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only pathVideo is mutable, so it can be filled in after construction.
 */
@Parcelize
data class DefaultModel(
    val id: Int,
    val idBackground: Int,
    val idLayout: Int,
    val urlPhoto: String,
    val urlVideo: String,
    val urlAcceptButton: String,
    val urlDenyButton: String,
    val urlEndButton: String,
    var pathVideo: String = ""
) : Parcelable
