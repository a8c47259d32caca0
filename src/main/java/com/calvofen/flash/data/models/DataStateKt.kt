/*
 * Extracts data only from Success, so Error and Loading give null even when they carry data.
 */
@file:JvmName("DataStateKt")

package com.calvofen.flash.data.models

fun <T> DataState<T>.valueSuccessOrNull(): T? = when (this) {
    is DataState.Success -> this.data
    else -> null
}
