/*
 * Tutorial screen content: header, separate video URLs for normal and dark display, check items
 * and two action labels.
 */
package app.entity

data class OnboardingTutorialScreenInfoEntity(
    @JvmField val id: String,
    @JvmField val headerLabel: String,
    @JvmField val videoUrl: String,
    @JvmField val videoUrlDark: String,
    @JvmField val checkItems: List<OnboardingCheckItemEntity>,
    @JvmField val rightActionLabel: String,
    @JvmField val leftActionLabel: String
)
