/*
 * As an object implementing @Composable () -> Unit, it can be passed wherever a composable slot is
 * expected, and it draws one Text of the stored label.
 */
package garretix.view

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import com.lanvora.lib.designsystem.theme.AppTheme

/**
 * Label content of the publisher expand/collapse chip.
 */
private class PublisherExpandChipContent(private val label: String) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Padding, style and color all come from AppTheme, so the label follows the current theme.
        Text(
            text = label,
            modifier = Modifier.padding(
                horizontal = AppTheme.spacing.extraSmallSpacing,
                vertical = AppTheme.spacing.tinySpacing,
            ),
            style = AppTheme.typography.labelMedium,
            color = AppTheme.colors.onSurface,
        )
    }
}
