@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_TYPE_PARAMETER_BOUND")

package app.scheduling

import androidx.media3.extractor.text.ttml.TtmlStyle
import kotlinx.coroutines.delay
import kotlinx.coroutines.delayToNanos
import kotlinx.coroutines.channels.SendChannel

object TimedLoops {

    const val NO_FLAGS = 0

    /**
     * Execute the given [action] continuously with [initialDelay], followed by periodic [period] delay.
     */
    suspend fun repeatAfterDelay(period: Long, initialDelay: Long, action: SendChannel<Unit>) {
        // The period counts from the end of each action, so slow actions push later runs back.
        delay(initialDelay)
        while (true) {
            action.send(Unit)
            delay(period)
        }
    }

    /**
     * Execute the given action at a fixed rate.
     *
     * Scheduled executions do not overlap. If the action takes longer than the given period to finish, the next
     * invocation is postponed to the next multiple of the given period.
     */
    suspend fun repeatAtFixedRate(period: Long, initialDelay: Long, action: SendChannel<Unit>) {
        // The timeline is always based on initial delay
        val startOfTimeline = System.nanoTime() + delayToNanos(initialDelay)
        delay(initialDelay)
        val periodNanos = delayToNanos(period)
        var nextExecution = startOfTimeline + periodNanos
        // The first run happens right after the initial delay; only later runs go through the rate
        // check.
        action.send(Unit)
        while (true) {
            // Check the elapsed time
            val startTime = System.nanoTime()
            // Measured against the fixed timeline, so time spent in the action shortens this wait
            // instead of adding to it.
            var delayNanos = nextExecution - startTime
            if (delayNanos < 0L) {
                delayNanos = 0L
            }

            // A zero period skips alignment, since the modulo below would divide by zero.
            if (delayNanos == 0L && periodNanos != 0L) {
                // Overran the period: align to the next period multiple.
                val overrunNanos = startTime - nextExecution
                // Worked example: period 100 ms and overrun 250 ms gives 100 - 250 % 100 = 50 ms,
                // so the next run lands on the period grid.
                val compensatePeriods = periodNanos - overrunNanos % periodNanos
                nextExecution = startTime + compensatePeriods
                delay(compensatePeriods / 1000000L)
            } else {
                delay(delayNanos / 1000000L)
            }
            // Advanced after waiting so nextExecution always names the slot following the run
            // about to start.
            nextExecution += periodNanos
            action.send(Unit)
        }
    }

    fun collectNamedItems(
        collector: TtmlStyle?,
        names: Array<String>?,
        source: Map<String, TtmlStyle>
    ): TtmlStyle? = if (collector == null) {
        when {
            names == null -> null
            // A single name returns the stored entry itself, which may be null if the name is
            // absent.
            names.size == 1 -> source[names[0]]
            names.size > 1 -> TtmlStyle().also { aggregated ->
                names.forEach { name ->
                    aggregated.chain(source[name])
                }
            }
            else -> collector
        }
    } else {
        // With a collector, matched entries are added into it and it is returned even when names
        // is null or empty.
        when {
            names != null && names.size == 1 -> {
                collector.chain(source[names[0]])
                collector
            }
            names != null && names.size > 1 -> {
                names.forEach { name ->
                    collector.chain(source[name])
                }
                collector
            }
            else -> collector
        }
    }
}
