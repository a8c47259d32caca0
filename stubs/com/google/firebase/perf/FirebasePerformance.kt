// Stand-in for Firebase Performance Monitoring (com.google.firebase:firebase-perf, not served by the registry).
// There is no server: a trace only keeps its own start and stop times.
package com.google.firebase.perf

import com.google.firebase.perf.metrics.Trace

class FirebasePerformance private constructor() {
    fun newTrace(traceName: String): Trace = Trace(traceName)

    companion object {
        private val instance = FirebasePerformance()

        @JvmStatic
        fun getInstance(): FirebasePerformance = instance
    }
}
