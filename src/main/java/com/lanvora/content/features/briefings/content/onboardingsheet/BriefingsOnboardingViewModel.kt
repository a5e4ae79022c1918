/*
 * Drives the briefings onboarding sheet: on creation it loads its whole state from
 * OnboardingRepository, then logs overlay view and click events and stores the user's choice in
 * the repository preferences. Each button callback logs a click, sets hasInteracted and then saves
 * the choice as the enum constant's name string. onShown logs a view event only when
 * trackingEnabled is set, but marks the sheet as interacted with in every case. The side effect
 * type is Any, and no side effects are posted.
 */
package com.lanvora.content.features.briefings.content.onboardingsheet

import androidx.lifecycle.ViewModel
import briefings.OnboardingRepository
import briefingsonboarding.AnalyticsTracker
import briefingsonboarding.OnboardingListener
import briefingsonboarding.OnboardingState
import briefing.BriefingOnboardingChoice
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import analytics.AnalyticsEvent

class BriefingsOnboardingViewModel(
    private val analyticsTracker: AnalyticsTracker,
    private val onboardingRepository: OnboardingRepository
) : ViewModel(), ContainerHost<OnboardingState, Any>, OnboardingListener {

    override val container: Container<OnboardingState, Any> = container(
        initialState = OnboardingState.Initial,
        onCreate = { loadOnboarding() }
    )

    /**
     * Runs from the container's onCreate and replaces the Initial state outright with the
     * repository result.
     */
    private fun loadOnboarding() = intent {
        val onboardingState = onboardingRepository.getOnboardingState()
        reduce { onboardingState }
    }

    override fun onPrimaryButtonClicked() = intent {
        // The primary button reports state.title as the clicked title, while the secondary reports
        // the subtitle, or "" when it is null.
        trackOverlayClick(state.title)
        reduce { state.copy(hasInteracted = true) }
        // Stores the string "OPT_IN", the constant's name, rather than the enum itself.
        onboardingRepository.preferences.setOnboardingChoice(BriefingOnboardingChoice.OPT_IN.name)
    }

    override fun onSecondaryButtonClicked() = intent {
        trackOverlayClick(state.subtitle ?: "")
        reduce { state.copy(hasInteracted = true) }
        onboardingRepository.preferences.setOnboardingChoice(BriefingOnboardingChoice.REMIND_ME_LATER.name)
    }

    override fun onShown() = intent {
        // Read once so that every field of the view event comes from the same state snapshot.
        val shownState = state
        if (shownState.trackingEnabled) {
            analyticsTracker.eventLogger.log(
                AnalyticsEvent(
                    "c_overlay_view",
                    mapOf(
                        "screen" to "briefing_interstitial",
                        "layout_type" to "briefings onboarding",
                        "header" to shownState.header,
                        "message" to shownState.message,
                        "title" to shownState.title,
                        "subtitle" to (shownState.subtitle ?: ""),
                        "index" to shownState.index.toString()
                    )
                )
            )
        }
        reduce { state.copy(hasInteracted = true) }
    }

    /**
     * Defined on SimpleSyntax so that it can read state inside an intent; unlike the view event it
     * sends no subtitle key and is not gated by trackingEnabled.
     */
    private fun SimpleSyntax<OnboardingState, Any>.trackOverlayClick(title: String) {
        val currentState = state
        analyticsTracker.eventLogger.log(
            AnalyticsEvent(
                "c_overlay_click",
                mapOf(
                    "screen" to "briefing_interstitial",
                    "layout_type" to "briefings onboarding",
                    "header" to currentState.header,
                    "message" to currentState.message,
                    "title" to title,
                    "index" to currentState.index.toString()
                )
            )
        )
    }
}
