/*
 * Holds reusable composable lambdas for a top app bar. Two of them emit nothing, and one draws a
 * resource image with a resource string as its content description, padded at the start by the
 * theme's small spacing.
 */
package ui.verticals

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.lanvora.lib.designsystem.theme.AppTheme

object TopAppBarLambdas {
    /**
     * Emits no UI, for slots that require a lambda but should show nothing.
     */
    val emptyContentLambda: @Composable () -> Unit = {}

    val placeholderLambda: @Composable () -> Unit = {}

    val spacedIconLambda: @Composable () -> Unit = {
        val painterResource: Painter = painterResource(2131231096)
        val stringResource: String = stringResource(2132017393)
        Image(
            painterResource,
            stringResource,
            Modifier.padding(
                start = AppTheme.spacing.smallSpacing
            )
        )
    }
}
