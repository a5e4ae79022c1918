package app.minusone2

import app.device.CalendarUtils
import work.refresh.RefreshPreferences
import kotlinx.coroutines.flow.first

class MaxDelayUseCase(
    val minusOneActionsDataSource: RefreshPreferences,
    deviceEntry: CalendarUtils
) {
    /**
     * Returns the later of the two stored timestamps; a missing key reads as 0, so with neither
     * stored the result is 0.
     */
    suspend operator fun invoke(): Long {
        val minusOneMillis = minusOneActionsDataSource.observe(RefreshPreferences.PULL_TO_REFRESH_TIMESTAMP, 0L).first()
        val appLaunchMillis = minusOneActionsDataSource.observe(RefreshPreferences.LAST_APPLICATION_LAUNCH, 0L).first()
        return maxOf(minusOneMillis, appLaunchMillis)
    }
}
