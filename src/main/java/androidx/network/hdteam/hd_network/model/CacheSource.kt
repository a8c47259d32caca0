package androidx.network.hdteam.hd_network.model

/**
 * Where CacheManager.getCacheCall looks for a stored call: SMART tries memory/disk then assets.
 */
enum class CacheSource { SMART, INTERNAL, ASSET, NO_CACHE }
