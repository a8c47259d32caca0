package com.example.iaplibrary

import com.example.iaplibrary.exception.LogUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

// Falls back to "not premium" when no purchase state has arrived within timeDelay
internal suspend fun IapConnectorV2.checkIapTimeout(timeDelay: Long) {
    delay(timeDelay)
    // Only null means nothing has arrived; any list already set, even empty, is kept.
    if (_listAllPurchasedState.value == null) {
        LogUtils.e("IapConnectorV2", "Timeout check IAP after $timeDelay -> default value not premium")
        _listAllPurchasedState.update { emptyList() }
    }
}
