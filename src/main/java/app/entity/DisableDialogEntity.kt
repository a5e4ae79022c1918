package app.entity

/**
 * Labels for a two-button disable dialog, stored as plain strings that are shown as they are.
 */
data class DisableDialogEntity(
    /**
     * The disable dialog title
     */
    val title: String,
    /**
     * The disable dialog description
     */
    val description: String,
    /**
     * The disable dialog left action label
     */
    val leftActionLabel: String,
    /**
     * The disable dialog right action label
     */
    val rightActionLabel: String
)
