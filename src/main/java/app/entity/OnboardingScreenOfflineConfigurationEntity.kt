package app.entity

/**
 * Immutable value holder; all four fields are required and non-null strings.
 */
data class OnboardingScreenOfflineConfigurationEntity(
    val id: String,
    val headerLabel: String,
    val description: String,
    val actionLabel: String
)
