package androidx.network.hdteam.hd_network.model

import com.google.gson.Gson

/**
 * One stored request with its response, written to and read from a cache file as JSON text.
 */
data class CachedNetworkCall(val request: CachedRequest, val response: CachedResponse) {

    fun toStringValue(transform: (String) -> String): String = transform(gson.toJson(this))

    companion object {
        private val gson = Gson()

        fun fromStringValue(value: String, transform: (String) -> String): CachedNetworkCall =
            gson.fromJson(transform(value), CachedNetworkCall::class.java)
                ?: throw IllegalArgumentException("Empty cached call")
    }
}
