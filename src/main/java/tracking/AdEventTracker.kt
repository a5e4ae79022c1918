package tracking

import ads4.AdLoadType
import com.google.firebase.perf.FirebasePerformance
import perf.PerformanceTracer

/**
 * Times ad loads: track starts a performance trace under the load type's trace name for the ad's
 * id, and trackLoadResult stops that ad's trace, marked failed or not.
 */
object AdEventTracker {
    fun track(id: String, type: AdLoadType) {
        PerformanceTracer.traces[id] = FirebasePerformance.getInstance().newTrace(type.traceName).apply { start() }
    }

    fun trackLoadResult(id: String, isFailed: Boolean) {
        PerformanceTracer.stopTrace(id, isFailed)
    }
}
