package app.content.mainactivity

import com.google.firebase.perf.metrics.Trace

/**
 * Describes which trace a start/stop call should use.
 */
sealed interface TraceVariant

/**
 * Represents a single trace that is always used as is.
 */
data class RegularTrace(
    val trace: Trace
) : TraceVariant
