package perf

import com.google.firebase.perf.metrics.Trace
import java.util.concurrent.ConcurrentHashMap

/**
 * The running ad-load traces by ad id. stopTrace ends an ad's trace, marked failed or not, and
 * drops it.
 */
object PerformanceTracer {
    val traces: MutableMap<String, Trace> = ConcurrentHashMap()

    fun stopTrace(id: String, failed: Boolean) {
        traces.remove(id)?.apply {
            putAttribute("failed", failed.toString())
            stop()
        }
    }
}
