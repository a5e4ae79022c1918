package app.entity

/**
 * Check image URLs for the light theme and the dark theme, paired with one display label.
 */
data class OnboardingCheckItemEntity(
    /**
     * The onboarding check item display label value
     */
    @JvmField val displayLabel: String,

    /**
     * The onboarding check item light check image url
     */
    @JvmField val checkImageUrl: String,

    /**
     * The onboarding check item dark check image url
     */
    @JvmField val checkImageUrlDark: String
)
