/*
 * Holds the Compose lambdas that plexScreen uses for its loading body, top bar and snackbar slot.
 * Each lambda is created once, inside a nested object. The outer properties point at those
 * instances, so every call receives the same lambda object.
 */
package app.bridge2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp
import app.theme3.LocalAppColors
import app.ui6.ContentSnackbarVisuals
import app.ui6.ContentSnackbarWithVisuals

/**
 * Composables from [plexScreen].
 */
internal object PlexScreenComposables {

    internal val bodyLambda: @Composable () -> Unit = PlexScreenBodyLambda.instance

    internal object PlexScreenBodyLambda {
        /**
         * A full-screen themed background with a centered 50dp progress indicator in the primary
         * color, drawn with round stroke caps.
         */
        internal val instance: @Composable () -> Unit = {
            val appColors = LocalAppColors.current
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(appColors.background),
                contentAlignment = Alignment.Center,
                content = {
                    CircularProgressIndicator(
                        modifier = Modifier.size(50.dp),
                        color = appColors.primary,
                        strokeWidth = 4.dp,
                        strokeCap = StrokeCap.Round
                    )
                }
            )
        }
    }

    internal val topBarLambda: @Composable () -> Unit = PlexScreenTopBarLambda.instance

    internal object PlexScreenTopBarLambda {
        /**
         * The top bar holds only the cast icon.
         */
        internal val instance: @Composable () -> Unit = {
            CastIcon()
        }
    }

    internal val snackbarLambda: @Composable (SnackbarData) -> Unit = PlexSnackbarLambda.instance

    internal object PlexSnackbarLambda {
        /**
         * Only ContentSnackbarVisuals are drawn; any other visuals leave the slot empty.
         */
        internal val instance: @Composable (SnackbarData) -> Unit = { snackbarData ->
            val visuals = snackbarData.visuals

            if (visuals is ContentSnackbarVisuals) {
                // The dismiss reference is remembered per SnackbarData, so recompositions keep the
                // same callback until a new snackbar arrives.
                val dismiss = remember(snackbarData) { snackbarData::dismiss }
                ContentSnackbarWithVisuals(visuals, dismiss)
            }
        }
    }
}
