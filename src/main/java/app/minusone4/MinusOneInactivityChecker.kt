/*
 * Decides whether the user counts as within the minus-one inactivity limit, using a remotely
 * configured limit, the last interaction time and whether the stored feed has any cards.
 */
package app.minusone4

import app.device.CalendarUtils
import app.minusone2.MaxDelayUseCase
import app.remote.RemoteStorageHolder
import minusone.feed.MinusOneFeedRefresher

class MinusOneInactivityChecker(
    private val remoteConfig: RemoteStorageHolder,
    private val activityRepository: MaxDelayUseCase,
    deviceEntry: CalendarUtils,
    private val feedRepository: MinusOneFeedRefresher,
    ) {
    suspend fun evaluateInactivity(): ClipGestureHandler {
        // The remote value is in minutes, so 30 becomes 30 * 60 * 1000 = 1,800,000 ms.
        val inactivityLimitMilli = remoteConfig.remoteStorage.getLong("minus_one_maximum_minutes_of_inactivity") * 60 * 1000
        val lastInteraction = activityRepository()
        val isRecentlyActive = (CalendarUtils.now().timeInMillis - lastInteraction) <= inactivityLimitMilli
        // the feed is always queried, even when the user was recently active
        val feedEmpty = isFeedEmpty()
        // An empty feed makes the result true even after long inactivity, for example a last
        // interaction two hours ago with a 30-minute limit.
        val isWithinLimit = isRecentlyActive || feedEmpty
        return ClipGestureHandler(
            lastInteraction,
            inactivityLimitMilli,
            isWithinLimit
        )
    }

    suspend fun isFeedEmpty() = feedRepository.minusOneFeedDao.getFeedCards().isEmpty()
}
