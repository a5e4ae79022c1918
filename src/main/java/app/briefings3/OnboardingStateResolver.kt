package app.briefings3

import briefing.BriefingOnboardingChoice
import app.briefings4.BriefingsOnboardingRepository as OnboardingRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull

/**
 * Derives the current onboarding state from the repository.
 */
class OnboardingStateResolver(private val briefingsOnboardingRepository: OnboardingRepository) {

    suspend fun getOnboardingState(): String {
        // An empty flow gives null here, which counts as not started, the same as -1.
        val onboardingState = briefingsOnboardingRepository.onboardingProgress().firstOrNull()

        // Check if onboarding has actually started (only if onboardingState is explicitly set)
        val hasStarted: Boolean = onboardingState != null && onboardingState != -1

        if (!hasStarted) {
            return "onboarding_not_started"
        }

        // Get current choice
        val choice: BriefingOnboardingChoice? = briefingsOnboardingRepository.onboardingSteps().first()

        // Priority 1: If a choice was made (OPT_IN), return immediately
        if (choice == BriefingOnboardingChoice.OPT_IN) {
            // OPT_IN wins even if the user is still on an earlier page.
            return choice.name.lowercase()
        }

        // Priority 2: Check if onboarding is still in progress (not on last page)
        if (onboardingState != null && onboardingState < briefingsOnboardingRepository.onboardingFlow().config.size - 1) {
            return "onboarding_in_progress_$onboardingState"
        }

        // Priority 3: Return choice-based state, reading the choice again
        val finalChoice: BriefingOnboardingChoice? = briefingsOnboardingRepository.onboardingSteps().firstOrNull()
        // A null choice yields an empty string rather than a named state.
        return finalChoice?.name?.lowercase() ?: ""
    }
}
