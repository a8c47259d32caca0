// Stand-in for Firebase Performance Monitoring's trace (com.google.firebase:firebase-perf, not served by the
// registry): it keeps its start and stop times and sends nothing.
package com.google.firebase.perf.metrics

class Trace internal constructor(val name: String) {
    var startTimeMillis = 0L
        private set
    var stopTimeMillis = 0L
        private set

    fun start() {
        startTimeMillis = System.currentTimeMillis()
    }

    fun stop() {
        stopTimeMillis = System.currentTimeMillis()
    }
}
