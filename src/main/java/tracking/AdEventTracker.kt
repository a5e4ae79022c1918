package tracking

import ads4.AdLoadType
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import java.util.concurrent.ConcurrentHashMap

/**
 * Times ad loads: track starts a performance trace under the load type's trace name for the ad's
 * id, and trackLoadResult stops that ad's trace, marked failed or not.
 */
object AdEventTracker {
    private val traces = ConcurrentHashMap<String, Trace>()

    fun track(id: String, type: AdLoadType) {
        traces[id] = FirebasePerformance.getInstance().newTrace(type.traceName).apply { start() }
    }

    fun trackLoadResult(id: String, isFailed: Boolean) {
        traces.remove(id)?.apply {
            putAttribute("failed", isFailed.toString())
            stop()
        }
    }
}
