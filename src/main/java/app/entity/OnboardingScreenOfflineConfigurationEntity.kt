/*
 * Offline onboarding screen text: header, description and one action label.
 */
package app.entity

data class OnboardingScreenOfflineConfigurationEntity(
    @JvmField val id: String,
    @JvmField val headerLabel: String,
    @JvmField val description: String,
    @JvmField val actionLabel: String
)
