package app.work.schedule

import java.util.concurrent.TimeUnit

/**
 * Initial delay configuration for enqueued work
 */
data class InitialDelay(
    /** Delay to execute the work upon enqueuing. */
    val delay: Long = 0L,
    /** Initial delay time unit */
    val delayUnit: TimeUnit = TimeUnit.MILLISECONDS
)
