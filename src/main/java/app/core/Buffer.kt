package app.core

// CacheManager writes request bodies into an okio buffer under this name.
typealias Buffer = okio.Buffer
