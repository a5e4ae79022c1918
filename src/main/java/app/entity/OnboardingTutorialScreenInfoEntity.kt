package app.entity

/**
 * Carries separate light and dark video URLs; both are required, neither nullable.
 */
data class OnboardingTutorialScreenInfoEntity(
    val id: String,
    val headerLabel: String,
    val videoUrl: String,
    val videoUrlDark: String,
    val checkItems: List<OnboardingCheckItemEntity>,
    val rightActionLabel: String,
    val leftActionLabel: String
)
