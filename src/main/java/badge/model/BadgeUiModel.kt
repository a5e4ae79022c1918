package badge.model

/**
 * Base of the badge states shown in the badges list; every badge is keyed by its id.
 */
sealed class BadgeUiModel(open val id: String)
