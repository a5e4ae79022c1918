package app.entity

/**
 * Labels for a two-button disable dialog, stored as plain strings that are shown as they are.
 */
data class DisableDialogEntity(
    /**
     * The disable dialog title
     */
    @JvmField val title: String,
    /**
     * The disable dialog description
     */
    @JvmField val description: String,
    /**
     * The disable dialog left action label
     */
    @JvmField val leftActionLabel: String,
    /**
     * The disable dialog right action label
     */
    @JvmField val rightActionLabel: String
)
