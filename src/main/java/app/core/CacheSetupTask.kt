package app.core

/** A start-up step tagged by its kind; the application creates it once at start. */
class CacheSetupTask(@JvmField val kind: Int)
