package com.example.iaplibrary.model

import android.content.Context
import com.google.gson.Gson

/**
 * One product id of the asset config, with its type ("inapp" or "subs").
 */
data class IapIdModel(val productId: String, val type: String) {
    companion object {
        /** Reads the asset file: a JSON array of {"productId": ..., "type": ...}. */
        fun getDataInput(context: Context, assetFileName: String): List<IapIdModel> {
            val json = context.assets.open(assetFileName).bufferedReader().use { it.readText() }
            return Gson().fromJson(json, Array<IapIdModel>::class.java).toList()
        }
    }
}
