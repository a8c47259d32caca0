package app.core

/**
 * Where initTracking sends the app's events; Firebase Analytics is the one the app uses.
 */
enum class TrackingStrategy { FIREBASE }
