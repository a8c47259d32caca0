/*
 * App-side ringtone category; unlike the server entity, name is never null.
 */
package com.calvofen.flash.data.models

data class RingtoneCategoryModel(
    val id: Int,
    val name: String,
    val priority: Int
)
