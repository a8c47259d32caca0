/*
 * Passes the purchased model to every registered subscriber in turn.
 */
package com.example.iaplibrary

import com.example.iaplibrary.model.IapModel

internal fun IapConnectorV2.notifySubscribersSuccess(iapModel: IapModel) {
    subscribeInterface.forEach { it.subscribeSuccess(iapModel) }
}
