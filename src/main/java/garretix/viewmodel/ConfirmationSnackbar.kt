/*
 * A navigate event subtype whose only payload is a message string.
 */
package garretix.viewmodel

data class ConfirmationSnackbar(
    val message: String,
) : NavigateEvent()
