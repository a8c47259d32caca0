/*
 * Wraps a result as success, error or loading, where error and loading may also carry optional
 * data that defaults to null.
 */
package com.calvofen.flash.data.models

sealed class DataState<out T> {
    
    data class Success<out T>(
        val data: T
    ) : DataState<T>()
    
    data class Error<out T>(
        val error: Exception,
        val data: T? = null
    ) : DataState<T>()
    
    data class Loading<out T>(
        val data: T? = null
    ) : DataState<T>()
}
