/*
 * Generic response envelope holding an optional message, status, metadata and a nullable list of
 * T.
 */
package com.calvofen.flash.data.models.remote_v2

data class BaseResponse<T>(
    val message: String?,
    val data: List<T>?,
    val status: Int?,
    val metadata: Metadata?
)
