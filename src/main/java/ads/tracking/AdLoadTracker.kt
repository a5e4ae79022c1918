package ads.tracking

import com.google.firebase.perf.FirebasePerformance
import perf.PerformanceTracer

/**
 * Times an ad's load: register starts a performance trace for the ad's kind and keeps it under the
 * ad's id in [PerformanceTracer.traces], where the ad's load or failure callback stops it.
 */
object AdLoadTracker {
    fun register(adId: String, type: TrackedAdType) {
        val trace = FirebasePerformance.getInstance().newTrace(type.traceName)
        trace.start()
        PerformanceTracer.traces[adId] = trace
    }
}
