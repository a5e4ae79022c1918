package app.content.mainactivity

import com.google.firebase.perf.metrics.Trace

/**
 * Represents two possible traces:
 *  - [firstTrace] for the “first‐time” scenario.
 *  - [subsequentTrace] for every later one.
 *
 * At runtime, the actual trace to use is determined by evaluating a use case.
 */
data class FirstOrSubsequentTrace(
    val firstTrace: Trace,
    val subsequentTrace: Trace
) : TraceVariant
