package com.example.iaplibrary.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

private const val TAG = "ExtenFunction"

/**
 * Extension function for LiveData that returns a new LiveData that emits distinct values emitted by the original LiveData.
 *
 * @param T the type of values in the original LiveData
 * @param comparator a function that compares two values of type T for equality. If null, the natural equality operator (==) is used.
 * @return a new LiveData that emits distinct values emitted by the original LiveData
 */
@Suppress("UNCHECKED_CAST")
fun <T> LiveData<T>.distinctUntilChangedSafe(comparator: ((a: T, b: T) -> Boolean)? = null): LiveData<T> {
    val result = MediatorLiveData<T>()
    var lastValue: T? = null
    // Tracked separately from lastValue so the first value is emitted even when it is null and
    // would compare equal.
    var isFirstEmission = true
    result.addSource(this) {
        val equalValue = !isFirstEmission && (if (comparator != null) comparator(lastValue as T, it) else lastValue == it)

        if (isFirstEmission || !equalValue) {
            isFirstEmission = false
            // lastValue changes only when a value is emitted, so each new value is compared
            // against the last emitted one.
            result.value = it.also { value -> lastValue = value }
        }
    }
    return result
}
