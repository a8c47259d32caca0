/*
 * Immutable record of one call, with nullable contact name and duration in seconds.
 */
package com.calvofen.flash.data.models

data class CallHistory(
    val id: String,
    val number: String,
    val name: String?,
    val type: CallTypeModel,
    val date: Long,
    val durationSeconds: Long
)
