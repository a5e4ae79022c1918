/*
 * Holds one composable lambda for a snackbar host that draws each SnackbarData as a
 * SuccessContentSnackbar, raised from the bottom by the theme's large spacing.
 */
package app.readarticle2

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.lanvora.lib.designsystem.theme.AppTheme
import app.ui6.SuccessContentSnackbar

object ComposableSingletons {
    /**
     * Lambda for snackbar host.
     */
    val snackbarLambda: @Composable (SnackbarData) -> Unit = { snackbarData ->
        val spacing = AppTheme.spacing
        SuccessContentSnackbar(
            modifier = Modifier.Companion.padding(bottom = spacing.largeSpacing),
            snackbarData = snackbarData
        )
    }
}
