package app.device

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Returns a Flow that mirrors the original flow, but filters out values
 * that occur more often than the given [periodMillis].
 *
 * The first item will be emitted immediately and the time window
 * for filtering values starts after the emission of the first one.
 *
 * e.g. assume [periodMillis] is 100L, the source flow is:
 * flow {
 *    emit(1) // t = 0L
 *    delay(50L)
 *    emit(2) // t = 50L
 *    delay(100L)
 *    emit(3) // t = 150L
 *    delay(200L)
 *    emit(4) // t = 350L
 * }
 *
 * then the resulting flow of `sourceFlow.throttleFirst(100)` will contain
 * the elements `1`, `3` and `4` (emitted at t = 0L, t = 150L, and t = 350L).
 *
 * @param periodMillis the interval duration to ignore flow's emissions.
 *        Must be positive value.
 */
fun <T> Flow<T>.throttleFirst(periodMillis: Long): Flow<T> {
    val filterPredicate: (T) -> Boolean = { false }
    // Checked when the operator is applied, before any collection starts.
    require(periodMillis > 0) { "period should be positive" }
    return flow {
        // Starting at 0 lets the first throttled value through, because the current time exceeds
        // any positive period.
        var lastTime = 0L
        collect { value ->
            // values accepted by the predicate are never throttled
            if (filterPredicate(value)) {
                emit(value)
            } else {
                // Wall-clock time. If the clock is set back, emissions stay blocked until it
                // passes lastTime plus the period.
                val currentTime = System.currentTimeMillis()
                // Dropped values do not restart the window; only an emitted value does.
                if (currentTime - lastTime >= periodMillis) {
                    lastTime = currentTime
                    emit(value)
                }
            }
        }
    }
}
