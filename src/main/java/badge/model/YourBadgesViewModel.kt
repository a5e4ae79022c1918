/*
 * Builds the badge screen state from the gamification repository when the Orbit container is
 * created. The start-up intent reads the badge configuration, fills in the title, message and
 * total count, and takes the first list of recorded badge events. It then splits the configured
 * descriptors into achieved, in-progress and not-started card models. In-progress status is
 * computed for each descriptor type by the counting helpers. onShow records a view for the feed
 * type held in saved state, and navigateBack emits a side effect.
 */
package badge.model

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.config3.ConfigHolder
import app.content.model.ContentDescriptor
import app.content.model.GamificationAllBadges
import app.content.model.ReadCategoryDifferent
import app.content.model.ReadCategorySingle
import app.content.model.ReadConsecutiveDays
import app.content.model.ReadCount
import app.content.model.ReadInMonth
import app.content.model.ReadInWeekend
import app.device.DateFormatter
import app.gamification2.GamificationRepository
import app.gamification3.countEventsInMonth
import app.gamification3.countEventsThisWeekend
import app.gamification3.countListItems
import app.gamification3.countMatchingNames
import app.gamification3.countNonBlankNames
import app.gamification3.countStreakDays
import app.screen.BadgeStateHolder
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container
import java.util.Calendar
import java.util.Locale
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class YourBadgesViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    config: ConfigHolder,
    private val deps: GamificationRepository,
    private val dateFormatter: DateFormatter,
    private val badgeRepository: GamificationViewTracker
) : ViewModel(), ContainerHost<YourBadgesViewState, YourBadgesSideEffect>, YourBadgesActions {

    /**
     * Built from saved state and config; only onShow reads its feed type.
     */
    private val stateHolder = BadgeStateHolder(savedStateHandle, config)

    override val container = container<YourBadgesViewState, YourBadgesSideEffect>(YourBadgesViewState.EMPTY) {
        intent {
            val config = deps.observeState()
            // Without the all-badges section the intent stops here, so the state stays EMPTY and
            // no cards are shown.
            val allBadges = config.allBadges ?: return@intent
            val badges = config.badges

            // allBadges holds the number of configured descriptors, not the number of events.
            reduce { state.copy(title = allBadges.title, message = allBadges.description, allBadges = badges.size) }

            // Only the first emission of achieved badges is used; the count is updated as it arrives.
            val achieved = deps.dao.getEvents()
                .onEach { items -> reduce { state.copy(achievedBadges = items.size) } }
                .first()

            // Oldest event first, so achieved cards appear in the order they were earned.
            val sorted = achieved.sortedBy { it.timestamp }
            // Events whose badgeId matches no descriptor's primaryText are dropped. The status
            // shows the event date in English with the day-suffix pattern.
            val achievedBadges = sorted.mapNotNull { item ->
                val descriptor = badges.firstOrNull { descriptor -> descriptor.primaryText == item.badgeId } ?: return@mapNotNull null

                AchievedBadgeUIModel(
                    id = descriptor.primaryText,
                    imageUrl = allBadges.imageUrl,
                    imageBadgeUrl = allBadges.achievedBadgeUrl,
                    status = DateFormatter.formatDate(Calendar.getInstance().apply { timeInMillis = item.timestamp }, DateFormatter.DatePattern.D_SUFFIX_MMM_YYYY.pattern, Locale.ENGLISH),
                    title = descriptor.secondaryText,
                    emoji = descriptor.iconUrl,
                    description = descriptor.tertiaryText
                )
            }
            val achievedIds = achievedBadges.map { it.id }
            // Descriptors whose primaryText matches an achieved card are left out of the progress
            // checks.
            val unachieved = badges.filter { it.primaryText !in achievedIds }

            val inProgress = unachieved.mapNotNull { it.resolveBadge(allBadges) }

            val inProgressIds = inProgress.map { it.id }.toSet()
            // Whatever remains after the achieved and in-progress cards gets the not-started image
            // and label.
            val notStarted = unachieved.filter { it.primaryText !in inProgressIds }.map {
                NotStartedBadgeUIModel(
                    id = it.primaryText,
                    imageUrl = allBadges.imageUrl,
                    imageBadgeUrl = allBadges.notStartedBadgeUrl,
                    title = it.secondaryText,
                    emoji = it.iconUrl,
                    description = it.tertiaryText,
                    status = allBadges.notStartedLabel
                )
            }

            // Cards are listed achieved first, then in progress, then not started, each group
            // keeping its own order.
            reduce { state.copy(badges = (achievedBadges + inProgress + notStarted).toImmutableList()) }
        }
    }

    /**
     * Returns an in-progress card when the descriptor type has a counter and its count is above
     * zero. Unknown types, a null count or zero progress give null, which puts the badge among the
     * not-started ones.
     */
    private suspend fun ContentDescriptor.resolveBadge(allBadges: GamificationAllBadges): BadgeUiModel? {
        val progress = when (this) {
            is ReadCount -> countListItems(this, deps)
            is ReadConsecutiveDays -> countStreakDays(this, deps)
            is ReadInWeekend -> countEventsThisWeekend(this, deps)
            is ReadInMonth -> countEventsInMonth(this, deps)
            is ReadCategoryDifferent -> countNonBlankNames(this, deps)
            is ReadCategorySingle -> countMatchingNames(this, deps)

            else -> null
        } ?: return null

        if (progress.progress > 0) {
            // For example, progress 3 of target 5 gives the status "3/5" and a progress fraction
            // of 0.6.
            return InProgressBadgeUIModel(
                id = this.primaryText,
                imageUrl = allBadges.imageUrl,
                status = "${progress.progress}/${progress.target}",
                emoji = this.iconUrl,
                description = this.tertiaryText,
                title = this.secondaryText,
                progress = progress.progress.toFloat() / progress.target.toFloat()
            )
        }

        return null
    }

    /**
     * Each call launches an intent that records one view with the feed type.
     */
    fun onShow() = intent {
        badgeRepository.trackView(stateHolder.feedType)
    }

    /**
     * Does not navigate by itself; it only posts ShowEvent to whoever collects side effects.
     */
    override fun navigateBack() {
        intent {
            postSideEffect(ShowEvent)
        }
    }

}
