package com.calvofen.flash.data.models

/**
 * A photo or video found on the device. typeFile is 1 for a video and 0 for a photo; timeCreated
 * and duration are as the media store gives them.
 */
data class MediaModel(
    val id: String,
    val displayName: String,
    val folderId: String,
    val path: String,
    val timeCreated: Long,
    val size: Long,
    val typeFile: Int,
    val duration: Long
)
