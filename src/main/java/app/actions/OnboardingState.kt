/*
 * Immutable snapshot of the onboarding screen: the loaded screen models, the paging position, the
 * two action-button labels and the network flag.
 */
package app.actions

import app.model.OnboardingBenefitsScreenModel
import app.model.OnboardingOfflineScreenModel
import app.model.OnboardingTutorialScreenModel

/**
 * A null network flag means no offline signal has been recorded yet.
 */
data class OnboardingState(
    val benefitsScreenModel: OnboardingBenefitsScreenModel? = null,
    val tutorialScreenModel: OnboardingTutorialScreenModel? = null,
    val currentPage: Int = 0,
    val pageCount: Int = 0,
    val leftActionLabel: String = "",
    val rightActionLabel: String = "",
    val offlineScreenModel: OnboardingOfflineScreenModel? = null,
    val isNetworkAvailable: Boolean? = null,
)
