/*
 * Wraps a throwable in Result.Failure, and rethrows the exception from such a failure.
 */
@file:JvmName("OooO0O0")

package kotlin

public fun OooO00o(exception: Throwable): Result.Failure =
    Result.Failure(exception)

public fun Any?.OooO0O0() {
    if (this is Result.Failure)
        throw exception
}
