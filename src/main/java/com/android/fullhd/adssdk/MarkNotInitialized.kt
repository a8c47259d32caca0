package com.android.fullhd.adssdk

import com.android.fullhd.adssdk.utils.AdsTaskManager

/** Chạy trên main thread sau khi MobileAds khởi tạo xong. */
fun markNotInitialized() {
    // Called from the MobileAds completion callback through a coroutine on Dispatchers.Main.
    AdsTaskManager.markInitialized(false)
}
