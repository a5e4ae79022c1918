package app.progress

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * A page's progress timer. While [runningState] is true it adds [TICK_MS] to [elapsedMs] on every
 * tick (up to [durationMs]) and calls [listener], which reads [progress]. Reaching the duration
 * marks it [isFinished] and sets [completed]; stopping is the listener's job.
 */
class AdsProgress(coroutineScope: CoroutineScope) {
    @JvmField var durationMs: Long = 0L
    @JvmField var elapsedMs: Long = 0L
    @JvmField var listener: (() -> Unit)? = null

    /** The running flag, kept equal to [runningState] by its writers. */
    @JvmField var isRunning: Boolean = false
    @JvmField val runningState: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /** Whether the page may show its playback hint; kept equal to [visibilityFlow] by its writers. */
    @JvmField var visible: Boolean = false
    @JvmField val visibilityFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /** A pause of the ticks asked by [holdFor], taken before the next tick. */
    private var holdMs: Long = 0L

    @JvmField var isFinished: Boolean = false
    @JvmField val completed: MutableStateFlow<Boolean> = MutableStateFlow(false)

    init {
        coroutineScope.launch {
            runningState.collectLatest { running ->
                while (running) {
                    if (holdMs > 0L) {
                        val hold = holdMs
                        holdMs = 0L
                        delay(hold)
                    }
                    delay(TICK_MS)
                    elapsedMs = (elapsedMs + TICK_MS).coerceAtMost(durationMs)
                    if (elapsedMs >= durationMs && !isFinished) {
                        isFinished = true
                        completed.value = true
                    }
                    listener?.invoke()
                }
            }
        }
    }

    /** Elapsed share of the duration, 0 to 1; 0 while no duration is set. */
    fun progress(): Float =
        if (durationMs <= 0L) 0f else (elapsedMs.toFloat() / durationMs).coerceIn(0f, 1f)

    /** Holds the progress where it is for [ms] milliseconds, then ticking goes on. */
    fun holdFor(ms: Long) {
        holdMs = ms
    }

    fun pause() {
        isRunning = false
        runningState.value = false
    }

    fun resume() {
        isRunning = true
        runningState.value = true
    }

    companion object {
        const val TICK_MS = 50L
    }
}
