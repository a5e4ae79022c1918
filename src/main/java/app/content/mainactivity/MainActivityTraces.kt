package app.content.mainactivity

import app.onboarding2.ShouldShowEvroNoUseCase
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import kotlinx.coroutines.CoroutineScope

// One class that manages all of the “splash‐screen” traces,
// gated by ShouldShowEvroNoUseCase.
// -----------------------------------------------------------------------------------------
class MainActivityTraces(
    val dataSource: CoroutineScope,                      // scope the first-splash trace is started in
    val gate: ShouldShowEvroNoUseCase           // domain‐driven EvroNo gate
) {
    // Always‐created “splash_screen” trace
    val splashTrace: Trace = run {
        // Created and started with this object; checkForInitialConfig stops it.
        FirebasePerformance.getInstance()
        FirebasePerformance.getInstance().newTrace("splash_screen").apply { start() }
    }

    // Lazily created “first_splash_screen” trace if the user is “first-time EvroNo”
    var firstSplashTrace: Trace? = null

    // Timestamped start so we can compute “fetch_time” when the first-splash trace stops
    var startTimeMillis: Long = 0L

    /**
     * Given any TraceVariant, return the one Trace that this call will actually touch.
     */
    suspend fun TraceVariant.awaitTrace(): Trace {
        // The gate is queried on every call, so startTrace and stopTrace touch the same trace only
        // if both calls get the same answer.
        return when (this) {
            is FirstOrSubsequentTrace -> {
                val isFirstTime = gate.shouldShowEvroNo()
                if (isFirstTime) firstTrace else subsequentTrace
            }
            is RegularTrace -> trace
        }
    }

    /**
     * Start the Trace described by [variant].
     */
    suspend fun startTrace(variant: TraceVariant) {
        val traceToStart = variant.awaitTrace()
        traceToStart.start()
    }

    /**
     * Stop the Trace described by [variant], marking it as success or failure.
     */
    suspend fun stopTrace(
        variant: TraceVariant,
        isSuccess: Boolean
    ) {
        // The status attribute is put before stop() so it is recorded with the trace.
        val traceToStop = variant.awaitTrace()
        traceToStop.putAttribute(
            "status",
            if (isSuccess) "success" else "failure"
        )
        traceToStop.stop()
    }
}
