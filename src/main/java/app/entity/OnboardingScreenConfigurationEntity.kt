package app.entity

/**
 * Data class, so equality and copy cover every field, including both lists.
 */
data class OnboardingScreenConfigurationEntity(
    val id: String,
    val rotatingImageUrls: List<String>,
    val headerLabel: String,
    val checkItems: List<OnboardingCheckItemEntity>,
    val rightActionLabel: String,
    val leftActionLabel: String
)
