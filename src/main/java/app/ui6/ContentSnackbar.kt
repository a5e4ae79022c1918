/*
 * Draws a themed status snackbar with a leading icon, a colored message and an optional bold close
 * label that calls a supplied callback. ContentSnackbarWithVisuals turns a ContentSnackbarVisuals'
 * ResultStatus into an icon and message color, then hands off to ContentSnackbar.
 * SuccessContentSnackbar reads only the message from material SnackbarData and always uses the
 * success icon and color. All spacing, shapes, shadows, colors and typography come from AppTheme.
 */
package app.ui6

import com.lanvora.content.R
import com.lanvora.lib.designsystem.theme.AppTheme
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight

@Composable
fun ContentSnackbar(
    message: String,
    icon: Int,
    color: Color,
    modifier: Modifier = Modifier,
    withDismissAction: Boolean = false,
    onDismissActionClicked: () -> Unit = {},
) {
    // Padding is applied before the shadow, so the shadow follows the inset area and not the full
    // width. The same medium shape is passed to both the shadow and the container so their
    // outlines match.
    Snackbar(
        modifier = modifier
            .padding(horizontal = AppTheme.spacing.largeSpacing)
            .shadow(
                elevation = AppTheme.shadows.small.elevation,
                shape = AppTheme.shapes.medium,
                ambientColor = AppTheme.shadows.small.color,
                spotColor = AppTheme.shadows.small.color,
            ),
        shape = AppTheme.shapes.medium,
        containerColor = AppTheme.colors.inverseSurface,
        contentColor = AppTheme.colors.inverseOnSurface,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) gives the icon and message all the leftover width, so the close label
            // keeps its natural size at the end of the row.
            Row(modifier = Modifier.weight(1f), verticalAlignment = Alignment.CenterVertically) {
                // Unspecified tint keeps the drawable's own colors
                Icon(painterResource(icon), stringResource(R.string.cd_status_icon), Modifier, tint = Color.Unspecified)
                Spacer(Modifier.width(AppTheme.spacing.smallSpacing))
                Text(message, Modifier, color = color, style = AppTheme.typography.bodyMedium)
            }
            // When the flag is false, no close target is drawn and onDismissActionClicked can
            // never fire.
            if (withDismissAction) {
                Box(
                    modifier = Modifier
                        .clickable(
                            onClick = onDismissActionClicked,
                            interactionSource = remember { MutableInteractionSource() },
                            indication = ripple(),
                        )
                        .padding(horizontal = AppTheme.spacing.mediumSpacing)
                ) {
                    Text(
                        stringResource(R.string.close),
                        color = AppTheme.colors.onPrimaryContainer,
                        fontWeight = FontWeight.Bold,
                        style = AppTheme.typography.bodyMedium,
                    )
                }
            }
        }
    }
}

@Composable
fun ContentSnackbarWithVisuals(
    snackbarVisuals: ContentSnackbarVisuals,
    onDismissActionClicked: () -> Unit
) {
    // The when has no else branch, so each ResultStatus case needs its own drawable here and its
    // own color below.
    val icon = when (snackbarVisuals.type) {
        ResultStatus.SUCCESS -> R.drawable.ic_success
        ResultStatus.ERROR -> R.drawable.ic_error
    }
    // For SUCCESS the message uses inverseOnSurface, the same as the container's content color.
    // For ERROR the message alone is tinted with the theme error color.
    val color = when (snackbarVisuals.type) {
        ResultStatus.SUCCESS -> AppTheme.colors.inverseOnSurface
        ResultStatus.ERROR -> AppTheme.colors.error
    }
    // No modifier is forwarded, so this path always uses the default Modifier with only the
    // built-in padding and shadow.
    ContentSnackbar(
        message = snackbarVisuals.message,
        icon = icon,
        color = color,
        withDismissAction = snackbarVisuals.withDismissAction,
        onDismissActionClicked = onDismissActionClicked
    )
}

@Composable
fun SuccessContentSnackbar(snackbarData: SnackbarData, modifier: Modifier = Modifier) {
    // Only visuals.message is read. The actionLabel, withDismissAction and duration fields are
    // ignored, so no close label is ever shown here.
    ContentSnackbar(
        snackbarData.visuals.message,
        R.drawable.ic_success,
        AppTheme.colors.inverseOnSurface,
        modifier
    )
}
