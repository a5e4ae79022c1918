/*
 * Holds the offline onboarding screen's header, description and action label.
 */
package app.model

data class OnboardingOfflineScreenModel(val headerLabel: String, val description: String, val actionLabel:String)
