/*
 * Immutable onboarding screen content: rotating image URLs, a header, check items, and right and
 * left action labels.
 */
package app.entity

data class OnboardingScreenConfigurationEntity(
    @JvmField val id: String,
    @JvmField val rotatingImageUrls: List<String>,
    @JvmField val headerLabel: String,
    @JvmField val checkItems: List<OnboardingCheckItemEntity>,
    @JvmField val rightActionLabel: String,
    @JvmField val leftActionLabel: String
)
