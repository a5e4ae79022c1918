/*
 * Groups the content of the benefits, tutorial and offline onboarding screens into one value.
 */
package app.model

data class OnboardingModel(val benefitsScreenModel: OnboardingBenefitsScreenModel,
                           val tutorialScreenModel: OnboardingTutorialScreenModel,
                           val offlineScreenModel: OnboardingOfflineScreenModel
)
