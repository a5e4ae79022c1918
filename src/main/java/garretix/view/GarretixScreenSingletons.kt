/*
 * Holds composable lambdas as single shared instances. One draws a success snackbar for each
 * SnackbarData, and the other draws a full-width bottom shade for the header image.
 */
package garretix.view

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.material3.SnackbarData
import app.ui6.SuccessContentSnackbar

object GarretixScreenSingletons {
    val snackbarHostLambda: @Composable (SnackbarData) -> Unit = { snackbarData ->
        SuccessContentSnackbar(snackbarData = snackbarData)
    }

    object FillWidthContent {
        val instance: @Composable AnimatedVisibilityScope.() -> Unit = {
            headerImageBottomShade(modifier = Modifier.fillMaxWidth(1.0f))
        }
    }

    /**
     * An alias to the same lambda instance, not a new one.
     */
    val animatedVisibilityLambda = FillWidthContent.instance
}
