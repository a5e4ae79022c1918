/*
 * Records article reads, scrolls and notification-permission grants through the repository's dao,
 * then awards badges taken from the repository's observed state. Each public entry point first
 * checks the feature flag and returns early when it is off. onArticleRead and onScroll share one
 * mutex, so a caller's store-then-award steps finish before another caller's begin;
 * onNotificationPermissionGranted does not take it. Read events go on to rollChanceBadges, while
 * scroll and permission events pick a single badge and pass it to achieveBadge.
 */
package app.gamification3

import app.content.model.ContentDescriptor
import app.content.model.ContentDescriptorWrapper
import app.content.model.Notification
import app.content.model.ReadBetweenTime
import app.content.model.ReadCategoryDifferent
import app.content.model.ReadCategorySingle
import app.content.model.ReadConsecutiveDays
import app.content.model.ReadCount
import app.content.model.ReadInMonth
import app.content.model.ReadInWeekend
import app.content.model.Scroll
import app.gamification.entity.GamificationPushEntity
import app.gamification.entity.GamificationReadEntity
import app.gamification.entity.GamificationScrollEntity
import app.gamification2.ArticleKind
import app.gamification2.GamificationRepository
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.firstOrNull

private const val LOG_TAG = "GamificationUseCase"

private const val GAMIFICATION_IS_ENABLED = "gamification_is_enabled"

/**
 * Minimum scrollAmount that counts: 2 is skipped, while 3 or more is stored.
 */
private const val SCROLL_AMOUNT_MAX = 3

class GamificationUseCase(
    internal val dependencies: GamificationRepository,
) {

    /**
     * The mutex is not reentrant, so neither locked method may call the other while holding it.
     */
    private val mutex = kotlinx.coroutines.sync.Mutex()

    /**
     * Never reset here, so each instance records only the first qualifying scroll, whatever its
     * placement.
     */
    private val scrollStored: AtomicBoolean = AtomicBoolean(false)

    suspend fun onArticleRead(
        category: String,
        articleId: String,
        articleType: ArticleKind,
    ) {
        if (!dependencies.isEnabled(GAMIFICATION_IS_ENABLED)) return
        mutex.lock()
        try {
            timber.log.Timber.tag(LOG_TAG)
            timber.log.Timber.d("Storing article read event: category: $category, articleId: $articleId")
            dependencies.dao.updateStatus(
                GamificationReadEntity(
                    contentId = articleId,
                    contentCategory = category.lowercase(),
                    contentType = articleType,
                    timestamp = System.currentTimeMillis(),
                )
            )
            // Called after the store, so the badge checks can see this read.
            rollChanceBadges()
        } finally {
            // Unlocking in finally means a failure while storing or checking badges cannot leave
            // the mutex held and block later events.
            mutex.unlock(null)
        }
    }

    suspend fun onScroll(
        scrollAmount: Int,
        overviewRoute: Placement,
    ) {
        if (!dependencies.isEnabled(GAMIFICATION_IS_ENABLED)) return
        mutex.lock()
        try {
            // This check runs under the mutex, so two concurrent scrolls cannot both pass it and
            // store twice.
            if (scrollStored.get() || scrollAmount < SCROLL_AMOUNT_MAX) {
                timber.log.Timber.tag(LOG_TAG)
                timber.log.Timber.d("Scroll already stored or not reach threshold (scrollAmount: $scrollAmount, threshold: $SCROLL_AMOUNT_MAX), skipping")
                return
            }

            timber.log.Timber.tag(LOG_TAG)
            timber.log.Timber.d("Scroll over the threshold, storing")
            dependencies.dao.updateEvent(
                GamificationScrollEntity(
                    source = overviewRoute.getValue(),
                    timestamp = System.currentTimeMillis(),
                )
            )
            // Matches on the same placement value that was just stored. If nothing matches, the
            // result is null, which achieveBadge ignores.
            val available = dependencies.observeState().badges.filterIsInstance<Scroll>()
                .firstOrNull { it.source == overviewRoute.getValue() }
            achieveBadge(available)
            // Set only after storing and awarding succeed; if either throws, the flag stays false
            // and a later scroll retries.
            scrollStored.set(true)
        } finally {
            mutex.unlock(null)
        }
    }

    suspend fun onNotificationPermissionGranted() {
        if (!dependencies.isEnabled(GAMIFICATION_IS_ENABLED)) return
        timber.log.Timber.tag(LOG_TAG)
        timber.log.Timber.d("Notification permission allowed, storing")
        dependencies.dao.deleteEvent(
            GamificationPushEntity(
                id = 0,
                timestamp = System.currentTimeMillis(),
            )
        )
        val available = dependencies.observeState().badges.filterIsInstance<Notification>().firstOrNull()
        achieveBadge(available)
    }

    // Awards the first not yet achieved read badge whose condition is met.
    suspend fun rollChanceBadges() {
        // Uses the first emission from getEvents; a missing emission yields an empty list, so
        // every read badge counts as unachieved. Badges are matched by comparing primaryText with
        // these badgeIds.
        val achievedBadges = dependencies.dao.getEvents().firstOrNull()
            ?.map { it.badgeId } ?: emptyList()
        val unachievedBadges: List<ContentDescriptorWrapper> = dependencies.observeState().badges
            .filterIsInstance<ContentDescriptorWrapper>()
            .filterNot { it.primaryText in achievedBadges }

        // Stops at the first badge whose check returns true, so at most one badge is awarded per
        // read, in list order; any other badge type counts as not met.
        val achieved: ContentDescriptorWrapper? = unachievedBadges.firstOrNull { badge ->
            timber.log.Timber.tag(LOG_TAG)
            timber.log.Timber.d("Chance to get $badge")
            when (badge) {
                is ReadCount -> badge.isCountReached(dependencies)

                is ReadConsecutiveDays -> badge.isLevelReached(dependencies)

                is ReadInMonth -> badge.isTargetReached(dependencies)

                is ReadInWeekend -> badge.isProgressReached(dependencies)

                is ReadBetweenTime -> badge.isWithinTimeWindow(dependencies)

                is ReadCategoryDifferent -> badge.isBadgeUnlocked(dependencies)

                is ReadCategorySingle -> badge.isStreakReached(dependencies)

                else -> false
            }
        }

        if (achieved == null) return
        timber.log.Timber.tag(LOG_TAG)
        timber.log.Timber.d("Achieved $achieved")
        dependencies.shouldSync(achieved)
    }

    suspend fun achieveBadge(
        badge: ContentDescriptor?,
    ) {
        if (badge == null) return
        timber.log.Timber.tag(LOG_TAG)
        timber.log.Timber.d("Badge $badge available to be achieved")
        // The Boolean only chooses the log line: true means newly achieved, false means already
        // achieved.
        if (dependencies.shouldSync(badge)) {
            timber.log.Timber.tag(LOG_TAG)
            timber.log.Timber.d("Achieved: $badge")
        } else {
            timber.log.Timber.tag(LOG_TAG)
            timber.log.Timber.d("Badge already achieved, skipping: $badge")
        }
    }
}
