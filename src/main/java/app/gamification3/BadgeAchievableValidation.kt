package app.gamification3

import app.content.model.ReadBetweenTime
import app.content.model.ReadCategoryDifferent
import app.content.model.ReadCategorySingle
import app.content.model.ReadConsecutiveDays
import app.content.model.ReadCount
import app.content.model.ReadInMonth
import app.content.model.ReadInWeekend
import app.gamification2.GamificationRepository
import java.time.Instant
import java.time.LocalTime
import java.time.ZoneId

/**
 * A badge is achieved once its progress reaches the target.
 */
suspend fun ReadCount.isCountReached(repository: GamificationRepository): Boolean {
    val progress = countListItems(this, repository)
    return progress.progress >= progress.target
}

suspend fun ReadConsecutiveDays.isLevelReached(repository: GamificationRepository): Boolean {
    val progress = countStreakDays(this, repository)
    return progress.progress >= progress.target
}

suspend fun ReadInMonth.isTargetReached(repository: GamificationRepository): Boolean {
    val progress = countEventsInMonth(this, repository)
    return progress.progress >= progress.target
}

suspend fun ReadInWeekend.isProgressReached(repository: GamificationRepository): Boolean {
    val progress = countEventsThisWeekend(this, repository)
    return progress.progress >= progress.target
}

/**
 * Achieved when a read falls between the badge's start and end times of day.
 */
suspend fun ReadBetweenTime.isWithinTimeWindow(repository: GamificationRepository): Boolean {
    val startTime = LocalTime.parse(start)
    val endTime = LocalTime.parse(end)
    return repository.dao.clearEvents()
        .any { item ->
            val time = Instant.ofEpochMilli(item.timestamp)
                .atZone(ZoneId.systemDefault())
                .toLocalTime()
            !time.isBefore(startTime) && !time.isAfter(endTime)
        }
}

suspend fun ReadCategoryDifferent.isBadgeUnlocked(repository: GamificationRepository): Boolean {
    val progress = countNonBlankNames(this, repository)
    return progress.progress >= progress.target
}

suspend fun ReadCategorySingle.isStreakReached(repository: GamificationRepository): Boolean {
    val progress = countMatchingNames(this, repository)
    return progress.progress >= progress.target
}
