/*
 * Shows a full-width bar with an error message on the left and a bold retry label on the right, on
 * the surfaceVariant background. Tapping the label calls onRetryClicked with the resolved retry
 * text and message, and the enabled flag is passed to noRippleClickable. Unlike ErrorFrame, this
 * bar has no onShown callback, and the caller must supply the modifier.
 */
package app.ui6

import com.lanvora.content.R
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import app.ui.noRippleClickable
import com.lanvora.lib.designsystem.theme.AppTheme

@Composable
fun ErrorStickySnackbar(
    messageResId: Int,
    onRetryClicked: (action: String, message: String) -> Unit,
    modifier: Modifier,
    enabled: Boolean = true,
) {
    val retry = stringResource(id = R.string.try_again_btn)
    val message = stringResource(id = messageResId)

    // The background is applied before padding, so the color also fills the padded area around the
    // text.
    Row(
        modifier
            .background(AppTheme.colors.surfaceVariant)
            .padding(
                horizontal = AppTheme.spacing.mediumSpacing,
                vertical = AppTheme.spacing.extraSmallSpacing
            )
            .fillMaxWidth(1f),
    ) {
        // Weight 1f gives the message all the width left after the spacer and the retry label, so
        // a long message wraps instead of pushing the label out of the row.
        Text(
            text = message,
            modifier = Modifier.weight(1f).align(Alignment.CenterVertically),
            style = AppTheme.typography.bodyLarge,
            color = AppTheme.colors.onSurfaceVariant,
        )
        Spacer(Modifier.size(AppTheme.spacing.mediumSpacing))
        // When enabled is false, the label is drawn in the same color at 60% alpha.
        Text(
            text = retry,
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .noRippleClickable(enabled = enabled) { onRetryClicked(retry, message) },
            fontWeight = FontWeight.Bold,
            style = AppTheme.typography.bodyLarge,
            color = if (enabled)
                AppTheme.colors.onSurfaceVariant else
                AppTheme.colors.onSurfaceVariant.copy(alpha = 0.6f),
        )
    }
}
