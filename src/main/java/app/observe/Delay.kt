/*
 * Pairs a duration with its time unit; the default is zero milliseconds.
 */
package app.observe

import java.util.concurrent.TimeUnit

data class Delay(val duration: Long = 0, val timeUnit: TimeUnit = TimeUnit.MILLISECONDS) {
    companion object {
        val DEFAULT = Delay()
    }
}
