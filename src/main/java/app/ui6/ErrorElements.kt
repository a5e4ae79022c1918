/*
 * Draws a full-frame error state: an error icon, a title, a centered message and a retry button
 * stacked in a column that sits on the theme background. The title and message resource ids can be
 * overridden and default to the general error strings. The resolved message is reported through
 * onShown when the frame first composes. On a retry click, both the retry label and the message
 * are handed to onRetryClicked, so the caller receives the exact text the user saw.
 */
package app.ui6

import com.lanvora.content.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.material.Text
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.lanvora.lib.designsystem.theme.AppTheme
import app.theme3.onBackgroundSecondary

@Composable
fun ErrorFrame(
    onRetryClicked: (action: String, message: String) -> Unit,
    modifier: Modifier = Modifier,
    onShown: (message: String) -> Unit = {},
    enabled: Boolean = true,
    titleResId: Int = R.string.error_code_general,
    messageResId: Int = R.string.error_msg_general,
) {
    val retry = stringResource(id = R.string.try_again_btn)
    val message = stringResource(id = messageResId)
    // Keyed on Unit, this effect runs only on first composition; if messageResId later changes,
    // onShown is not called again with the new text.
    LaunchedEffect(Unit) { onShown(message) }
    Box(
        modifier
            .background(AppTheme.colors.background)
    ) {
        // Vertical bias maps -1 to top and 1 to bottom, so the top offset is half the free space
        // times (1 + bias): with 1000px free that is 420px instead of 500px.
        Column(
            // Slightly above the vertical center of the frame
            Modifier.align(BiasAlignment(0f, -0.16f)),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(R.drawable.ic_error),
                contentDescription = stringResource(R.string.cd_error),
            )
            Spacer(Modifier.size(AppTheme.spacing.smallSpacing))
            Text(
                text = stringResource(id = titleResId),
                style = AppTheme.typography.headlineLarge,
                color = AppTheme.colors.onBackground,
            )
            Spacer(Modifier.size(AppTheme.spacing.tinySpacing))
            // Limiting the message to 70% of the column's available width makes long messages wrap
            // into a narrower, centered block.
            Text(
                text = message,
                modifier = Modifier.fillMaxWidth(.7f),
                textAlign = TextAlign.Center,
                style = AppTheme.typography.bodyLarge,
                color = AppTheme.colors.onBackgroundSecondary(),
            )
            Spacer(Modifier.size(AppTheme.spacing.mediumSpacing))
            // The click lambda reuses the strings resolved above, so the callback gets the same
            // text that is displayed.
            actionButton(
                text = retry,
                modifier = Modifier,
                enabled = enabled,
                onClick = { onRetryClicked(retry, message) },
                horizontalPadding = AppTheme.spacing.largeSpacing,
            )
        }
    }
}
