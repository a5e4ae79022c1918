package perf

import com.google.firebase.perf.metrics.Trace
import java.util.concurrent.ConcurrentHashMap

/**
 * The running ad-load traces by ad id. stopTrace ends an ad's trace with the "status" attribute the
 * app's other traces carry ("success" or "failure") and drops it.
 */
object PerformanceTracer {
    val traces: MutableMap<String, Trace> = ConcurrentHashMap()

    fun stopTrace(id: String, failed: Boolean) {
        traces.remove(id)?.apply {
            putAttribute("status", if (failed) "failure" else "success")
            stop()
        }
    }
}
