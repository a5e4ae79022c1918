/*
 * Renders an earned badge by passing its images and texts to EachBadgeContainer, with the achieved
 * date shown as the status line in the small body text style.
 */
package app.badges

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme3.LocalAppTypography

@Composable
fun AchievedBadge(
    imageUrl: String,
    imageBadgeUrl: String,
    title: String,
    subtitle: String?,
    description: String,
    achievedDate: String,
    modifier: Modifier = Modifier
) {
    EachBadgeContainer(
        imageUrl = imageUrl,
        title = title,
        subtitle = subtitle,
        description = description,
        status = achievedDate,
        statusTextStyle = LocalAppTypography.current.bodySmall,
        modifier = modifier,
        imageBadgeUrl = imageBadgeUrl
    )
}
