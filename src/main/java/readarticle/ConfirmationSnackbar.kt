/*
 * Side effect holding snackbar text, posted when notification permission is granted.
 */
package readarticle

data class ConfirmationSnackbar(
    val message: String,
) : EvroNoEvent()
