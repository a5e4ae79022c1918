/*
 * Shows a badge that is in progress by passing its data to EachBadgeContainer. It uses
 * progressMessage as body-small status text and passes progress, so the bar is always drawn. A
 * null modifier falls back to a plain Modifier, and then a 1 dp border with 20 dp rounded corners
 * is added. The border and the status text both use surfaceVariant.
 */
package app.badges

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.theme3.LocalAppTypography
import com.lanvora.lib.designsystem.theme.AppTheme

@Composable
internal fun InProgressBadge(
    imageUrl: String,
    title: String,
    subtitle: String?,
    description: String,
    progressMessage: String,
    progress: Float,
    modifier: Modifier? = null
) {
    val typography = LocalAppTypography.current
    val subtitleTextTextStyle: TextStyle = typography.bodySmall
    EachBadgeContainer(
        imageUrl = imageUrl,
        title = title,
        subtitle = subtitle,
        description = description,
        status = progressMessage,
        statusTextStyle = subtitleTextTextStyle,
        modifier = (modifier ?: Modifier).border(
            BorderStroke(1.dp, AppTheme.colors.surfaceVariant),
            RoundedCornerShape(20.dp)
        ),
        statusColor = AppTheme.colors.surfaceVariant,
        progress = progress
    )
}
