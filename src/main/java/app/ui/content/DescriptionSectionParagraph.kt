/*
 * Shows a titled paragraph: a bold header in displaySmall, a small themed gap, then the body in
 * bodyLarge with the secondary surface colour.
 */
package app.ui.content

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.material.Text
import androidx.compose.ui.text.font.FontWeight
import com.lanvora.lib.designsystem.theme.AppTheme
import app.theme3.onSurfaceSecondary

@Composable
internal fun DescriptionSectionParagraph(
    headerText: String,
    paragraphText: String,
    modifier: Modifier,
) {
    // The caller's modifier sizes and places only the column. The spacer starts from a fresh
    // Modifier, so the caller's modifier does not affect it.
    Column(modifier = modifier) {
        Text(
            text = headerText,
            color = AppTheme.colors.onBackground,
            fontWeight = FontWeight.Bold,
            style = AppTheme.typography.displaySmall,
        )
        Spacer(modifier = Modifier.height(AppTheme.spacing.smallSpacing))
        Text(
            text = paragraphText,
            color = AppTheme.colors.onSurfaceSecondary(),
            style = AppTheme.typography.bodyLarge,
        )
    }
}
