package com.example.iaplibrary

import com.example.iaplibrary.model.IapModel

/**
 * Listener of purchase results, added with IapConnectorV2.addIAPListener.
 */
interface SubscribeInterface {
    fun subscribeError(errorCode: Int, error: String)
    fun subscribeSuccess(productModel: IapModel)
}
