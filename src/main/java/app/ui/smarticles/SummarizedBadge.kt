/*
 * Draws a text label as a small rounded badge using theme colors, spacing and typography.
 */
package app.ui.smarticles

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.lanvora.lib.designsystem.theme.AppTheme

@Composable
fun SummarizedBadge(modifier: Modifier = Modifier, label: String) {
    // The caller's modifier goes on the Box, so size and placement set by the caller affect the
    // whole badge, and the background is drawn after them.
    Box(
        modifier = modifier
            .background(
                color = AppTheme.colors.secondaryContainer,
                shape = RoundedCornerShape(AppTheme.spacing.smallSpacing)
            )
    ) {
        // The padding sits on the Text inside the Box, so the colored background reaches past the
        // text by smallSpacing horizontally and extraSmallSpacing vertically.
        Text(
            text = label,
            modifier = Modifier.padding(
                horizontal = AppTheme.spacing.smallSpacing, vertical = AppTheme.spacing.extraSmallSpacing
            ),
            color = AppTheme.colors.onSecondaryContainer,
            style = AppTheme.typography.labelSmall
        )
    }
}
