package badge.model

/**
 * Side effects of the Your Badges screen.
 */
sealed interface YourBadgesSideEffect

object ShowEvent : YourBadgesSideEffect
