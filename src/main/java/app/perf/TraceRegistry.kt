/*
 * Shares the Firebase Performance instance and the open traces, keyed by call id, across
 * intercepted calls.
 */
package app.perf

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import java.util.LinkedHashMap

class TraceRegistry(val firebasePerformance: FirebasePerformance) {
    val traces: LinkedHashMap<String, Trace> = LinkedHashMap()
}
