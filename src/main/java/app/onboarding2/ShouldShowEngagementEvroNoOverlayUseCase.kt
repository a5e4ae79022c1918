/*
 * Decides, as a flow, whether the EvroNo engagement overlay should show, and writes a session
 * setting to SearchSource as a side effect. The configuration selects either a constant false flow
 * or a chain of two combines over ContentFlowSource and SearchSource flows, so the result is
 * recomputed whenever any of those three inputs emits.
 */
package app.onboarding2

import app.notifications.model.EngagementConfigurationModel
import data.remote.SearchSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/**
 * Emits FALSE when [EngagementConfigurationModel.evroNoScreenModel] has engagement disabled.
 *
 * Otherwise combines the onboarding state with the valid topics and emits the negated result.
 * When the combined value is FALSE, the engagement repository is also notified with
 * the configured number of sessions.
 */
class ShouldShowEngagementEvroNoOverlayUseCase(
    val engagementFlowProvider: EngagementFlowProvider,
    val onboardingDependency: OnboardingStateProvider,
    val engagementRepository: SearchSource
) {

    operator fun invoke(): Flow<Boolean> {
        return engagementFlowProvider.observeEngagement().flatMapLatest { config ->
            when (config.evroNoScreenModel.enabled) {
                true -> {

                    // True once either the recent or the popular flow reports true; combine
                    // produces nothing until both have emitted at least once.
                    val onboardingSeen = combine(
                        onboardingDependency.onboardingRepository.recentFlow(),
                        onboardingDependency.onboardingRepository.popularFlow()
                    ) { recentOnboardingSeen, popularOnboardingSeen ->

                        return@combine recentOnboardingSeen as Boolean || popularOnboardingSeen as Boolean

                    }

                    // Any one of the three signals being true counts as already engaged. Example:
                    // recent false, popular false, suggestions true gives true, so the overlay
                    // stays hidden.
                    val alreadyEngaged = combine(
                        onboardingSeen,
                        engagementRepository.searchSuggestions()
                    ) { onboardingState, userHasSelectedInterest ->

                        return@combine onboardingState || userHasSelectedInterest as Boolean

                    }

                    alreadyEngaged.map { value ->
                        val shouldShowOverlay = !value
                        // The session count goes in as a string, so 3 becomes "3". The call runs
                        // on every false emission, and again for each separate collector of this
                        // flow.
                        if (!value) {
                            engagementRepository.clearSearch(config.evroNoScreenModel.showEvroNoAfterSessions.toString())
                        }
                        shouldShowOverlay
                    }

                }

                false -> {

                    flowOf(false)

                }
            }
        }
    }
}
