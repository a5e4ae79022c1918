/*
 * Drives a congratulations bottom sheet for earned badges using an Orbit container. On creation it
 * reads the repository's gamification state and, if enabled with congratulations content, fills
 * the image, button label and title prefix and calls scheduleIfNeeded. Only then does it observe
 * stored badge events, showing the first unpresented one. The button, dismiss and shown callbacks
 * record analytics and persist the shown badge id so that badge is not offered again.
 */
package app.gamification4

import androidx.lifecycle.ViewModel
import app.feed2.FeedType
import app.gamification2.GamificationRepository
import app.gamification3.GamificationDependencies
import app.gamification6.SheetCallbacks
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container
import app.gamification3.scheduleIfNeeded
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import onboarding.WelcomePrefs

@HiltViewModel
class GamificationCongratulationsViewModel @Inject constructor(
    private val dataSource: GamificationRepository,
    private val badgeStore: GamificationAnalytics,
    private val notificationPolicy: GamificationDependencies,
) : ViewModel(),
    ContainerHost<GamificationCongratulationsViewState, GamificationSheetState>,
    SheetCallbacks {

    /**
     * The creation block starts badge observation only after configuration is in state, so
     * titlePrefix is set before any title is built.
     */
    override val container = container<GamificationCongratulationsViewState, GamificationSheetState>(
        GamificationCongratulationsViewState.INITIAL,
    ) {
        getConfiguration(::observeAchievedBadges)
    }

    override fun onPrimaryButtonClicked() {
        // Marking runs as its own intent, separate from the tracking intent below.
        markBadgeAsPresented()

        intent {
            badgeStore.trackButtonClick(state.data.buttonLabel)
            intent { postSideEffect(GamificationDefaults.INSTANCE) }
        }
    }

    /** A congratulation dismissed by swipe or back counts as presented, as one closed by its button does. */
    override fun onDismissed() {
        markBadgeAsPresented()
    }

    override fun onShown() {
        intent {
            badgeStore.trackBadgeEarned(
                state.data.title,
                FeedType.READ,
            )
        }
    }

    /**
     * When gamification is disabled or has no congratulations content, onConfigured is never
     * invoked, so no badge is observed and the sheet keeps the INITIAL data.
     */
    private fun getConfiguration(onConfigured: () -> Unit) = intent {
        val gamificationState = dataSource.observeState()
        if (!gamificationState.isEnabled) {
            return@intent
        }

        val content = gamificationState.congratulations ?: return@intent

        reduce {
            state.copy(data = state.data.copy(imageUrl = content.imageUrl, buttonLabel = content.buttonLabel), titlePrefix = content.titlePrefix)
        }

        notificationPolicy.scheduleIfNeeded()
        onConfigured()
    }

    private fun markBadgeAsPresented() = intent {
        // A null badgeId, meaning no badge is shown or it was already marked, saves nothing.
        state.badgeId?.let { dataSource.dao.saveSetting(it) }
        reduce { state.copy(badgeId = null) }
    }

    // Shows the first achieved badge that has not been presented yet.
    private fun observeAchievedBadges() {
        intent {
            // combine emits only after both flows have emitted once. distinctUntilChanged stops an
            // unchanged head badge from re-emitting when the event list changes, while a change in
            // the welcome flag re-emits the current badge with the new value.
            combine(
                dataSource.dao.getEvents()
                    .map { badges -> badges.filter { !it.presented }.firstOrNull() }
                    .filterNotNull()
                    .distinctUntilChanged(),
                dataSource.dataSource.observeValue(WelcomePrefs.welcomeSeenKey, false),
            ) { badge, hasPending ->
                badge to hasPending
            }
                .collect { (badge, hasPending) ->
                    val badgeDetails = dataSource.observeState().badges.firstOrNull { it.primaryText == badge.badgeId } ?: return@collect
                    // With prefix "Well done, " and secondaryText "Reader" the title is "Well
                    // done, Reader!".
                    val title = "${state.titlePrefix}${badgeDetails.secondaryText}!"
                    reduce {
                        state.copy(
                            data = state.data.copy(
                                shouldShow = hasPending,
                                title = title,
                                message = badgeDetails.description,
                            ),
                            badgeId = badge.badgeId,
                            emoji = badgeDetails.iconUrl,
                        )
                    }
                }
        }
    }
}
