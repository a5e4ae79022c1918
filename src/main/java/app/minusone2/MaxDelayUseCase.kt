/*
 * Returns the later of two stored timestamps, last pull to refresh and last visibility event,
 * reading the current value of each.
 */
package app.minusone2

import app.device.CalendarUtils
import work.refresh.RefreshPreferences
import kotlinx.coroutines.flow.first

class MaxDelayUseCase(
    val minusOneActionsDataSource: RefreshPreferences,
    deviceEntry: CalendarUtils
) {
    suspend operator fun invoke(): Long {
        val minusOneMillis = minusOneActionsDataSource.observeValue(RefreshPreferences.lastPullToRefreshKey, 0L).first()
        val appLaunchMillis = minusOneActionsDataSource.observeValue(RefreshPreferences.lastVisibilityEventKey, 0L).first()
        // Missing values default to 0, so stored times of 1000 and 5000 give 5000, and none stored
        // gives 0.
        return maxOf(minusOneMillis, appLaunchMillis)
    }
}
