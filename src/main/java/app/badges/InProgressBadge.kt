package app.badges

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.theme3.ThemeDefaults
import app.theme3.surfaceVariant

/**
 * Bordered badge with a progress bar. Status text and bar fill share surfaceVariant, and the 1dp
 * border with 20dp corners uses the same colour.
 */
@Composable
internal fun InProgressBadge(
    imageUrl: String,
    title: String,
    subtitle: String?,
    description: String,
    progressMessage: String,
    progress: Float,
    modifier: Modifier?
) {
    val typography = ThemeDefaults.typographyProvider
    val subtitleTextTextStyle: TextStyle = typography.subtitle
    // Progress is always non-null here, so the bar is always shown. No overlay image is passed.
    EachBadgeContainer(
        imageUrl = imageUrl,
        title = title,
        subtitle = subtitle,
        description = description,
        status = progressMessage,
        statusTextStyle = subtitleTextTextStyle,
        modifier = Modifier.border(
            BorderStroke(1.dp, surfaceVariant),
            RoundedCornerShape(20.dp)
        ),
        statusColor = surfaceVariant,
        progress = progress
    )
}
