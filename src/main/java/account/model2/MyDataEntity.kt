/*
 * Holds the image URL and texts for a screen with a reset button and for a modal with cancel and
 * reset buttons, identified by an integer id.
 */
package account.model2

data class MyDataEntity(
    val id: Int,
    val screenImageUrl: String,
    val screenDescription: String,
    val screenResetButtonLabel: String,
    val modalHeader: String,
    val modalDescription: String,
    val modalCancelButtonLabel: String,
    val modalResetButtonLabel: String
)
