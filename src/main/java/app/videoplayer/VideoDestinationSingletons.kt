/*
 * Holds one shared snackbar lambda that forwards each snackbar's data to a private callable, which
 * shows ContentSnackbar with a bottom padding taken from the default spacing.
 */
package app.videoplayer

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.material3.SnackbarData
import app.ui6.ContentSnackbar
import app.theme3.SpacingTokens
import androidx.compose.foundation.layout.padding

object VideoDestinationSingletons {
    // Snackbar content used by the video destination's snackbar host
    @JvmField
    val snackbarLambda: @Composable (SnackbarData) -> Unit = { snackbarData ->
        SnackbarContentLambda(snackbarData)
    }

    private object SnackbarContentLambda {
        @Composable
        operator fun invoke(
            snackbarData: SnackbarData
        ) {
            // Read at composition time, so the padding follows the spacing value in effect where
            // the snackbar is shown.
            val spacing = SpacingTokens.defaultSpacing.current
            ContentSnackbar(
                snackbarData,
                Modifier.padding(bottom = spacing.snackbarBottomPadding),
            )
        }
    }
}
