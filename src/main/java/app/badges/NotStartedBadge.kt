/*
 * Shows a badge that is not started through EachBadgeContainer, with a label-small status, a
 * required corner image and no progress bar, and dims the whole row to 60% opacity.
 */
package app.badges

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import app.theme3.LocalAppTypography

@Composable
internal fun NotStartedBadge(
    imageUrl: String,
    imageBadgeUrl: String,
    title: String,
    subtitle: String?,
    description: String,
    status: String,
    modifier: Modifier? = null
) {
    EachBadgeContainer(
        imageUrl = imageUrl,
        title = title,
        subtitle = subtitle,
        description = description,
        status = status,
        statusTextStyle = LocalAppTypography.current.labelSmall,
        modifier = (modifier ?: Modifier).alpha(0.6f),
        imageBadgeUrl = imageBadgeUrl
    )
}
