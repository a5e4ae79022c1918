/*
 * Draws a string resource centred in a circle filled with the theme's primary colour, as the row
 * content that AccountComponentsSingletons wraps in ITEM_CONTAINER_LAMBDA.
 */
package account.settings.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.lanvora.lib.designsystem.theme.AppTheme
import app.theme3.FilledCircleShape

/**
 * Remember the composable lambda for the filled circle item.
 */
val FilledCircleItemLambda: @Composable RowScope.() -> Unit = {
    Box {
        // Modifier order matters here: clip comes before background, so the fill is cut to
        // FilledCircleShape. Size fixes the circle's dimensions, and wrapContentSize then lets the
        // text take its own smaller size, centred inside that circle.
        Text(
            text = stringResource(2132017184),
            modifier = Modifier
                .clip(FilledCircleShape)
                .align(Alignment.Center)
                .background(AppTheme.colors.primary)
                .size(AppTheme.spacing.filledCircleSize)
                .wrapContentSize(),
            color = AppTheme.colors.onPrimary,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.bodyLarge
        )
    }
}
