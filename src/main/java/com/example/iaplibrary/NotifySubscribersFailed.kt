/*
 * Passes the error code and message to every registered subscriber in turn.
 */
package com.example.iaplibrary

internal fun IapConnectorV2.notifySubscribersFailed(code: Int, mess: String) {
    subscribeInterface.forEach { it.subscribeError(code, mess) }
}
