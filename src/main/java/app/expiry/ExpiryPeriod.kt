/*
 * Pairs an amount with a TimeUnit; toMillis converts it, so 2 HOURS gives 7200000.
 */
package app.expiry

import java.util.concurrent.TimeUnit

data class ExpiryPeriod(
    private val value: Long,
    private val timeUnit: TimeUnit
) {
    fun toMillis(): Long = timeUnit.toMillis(value)
}
