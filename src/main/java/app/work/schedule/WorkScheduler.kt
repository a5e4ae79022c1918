/*
 * Wraps a WorkManager and holds periodic timing settings; the defaults give 15-minute repeats with
 * a 5-minute flex window.
 */
package app.work.schedule

import androidx.work.WorkManager
import java.util.concurrent.TimeUnit

class WorkScheduler(
    val workManager: WorkManager
) {
    data class PeriodicInterval(
        val repeatInterval: Long = 900000L,
        val repeatIntervalUnit: TimeUnit = TimeUnit.MILLISECONDS,
        val flexTimeInterval: Long = 300000L,
        val flexTimeIntervalUnit: TimeUnit = TimeUnit.MILLISECONDS
    )
}
