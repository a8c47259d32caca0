/*
 * Always returns null, so callers get no flow from it.
 */
package com.calvofen.flash.data.repositories.template

import kotlinx.coroutines.flow.Flow

internal suspend fun fillerContentLargeSize1(): Flow<Any>? {
    return null
}
