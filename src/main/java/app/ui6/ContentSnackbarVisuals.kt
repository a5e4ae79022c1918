/*
 * Snackbar visuals that carry a ResultStatus next to the standard fields, so the icon and color
 * can follow the result.
 */
package app.ui6

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarVisuals

data class ContentSnackbarVisuals(
    override val message: String,
    override val actionLabel: String? = null,
    override val withDismissAction: Boolean = false,
    override val duration: SnackbarDuration,
    val type: ResultStatus,
) : SnackbarVisuals
