/*
 * Lays out one badge row: BadgeContainer gives the row fixed padding and centres its children
 * vertically, and EachBadgeContainer fills it with an image box, a 4 dp gap and a text column. The
 * column stacks a title row (the title with an optional subtitle, next to a status label), an
 * optional progress bar and a description. Two nullable arguments switch parts on: a non-null
 * imageBadgeUrl adds a small corner image, and a non-null progress adds the bar with its own
 * spacer.
 */
package app.badges

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme3.ThemeDefaults
import com.lanvora.lib.designsystem.theme.AppTheme
import app.theme3.onBackgroundSecondary
import app.theme3.onSurfaceSecondary
import app.theme3.primaryVariant
import coil.compose.AsyncImage

@Composable
internal fun BadgeContainer(modifier: Modifier, content: @Composable RowScope.() -> Unit) {
    // The caller's modifier comes first, so this padding lands inside any border or alpha the
    // caller applied: 12 dp on each side, 6 dp above and 12 dp below.
    Row(
        modifier
            .padding(horizontal = 12.dp)
            .padding(top = 6.dp, bottom = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        content()
    }
}

@Composable
@JvmName("EachBadgeContainer")
internal fun EachBadgeContainer(
    imageUrl: String,
    title: String,
    subtitle: String?,
    description: String,
    status: String,
    statusTextStyle: TextStyle,
    modifier: Modifier,
    imageBadgeUrl: String? = null,
    statusColor: Color = AppTheme.colors.onBackgroundSecondary(),
    progress: Float? = null
) {
    val typography = AppTheme.typography.bodyLarge
    BadgeContainer(modifier) {
        // align(Alignment.Top) overrides the row's vertical centring for this box, so the image
        // stays at the top when the text column is taller. The box is 64 by 62 dp and the main
        // image is 56 dp, which leaves an 8 dp by 6 dp margin for the overlay image to stick out
        // into.
        Box(
            Modifier
                .width(64.dp)
                .height(62.dp)
                .align(Alignment.Top),
            contentAlignment = Alignment.TopStart
        ) {
            // Sits in the bottom-left corner, so the free margin is along the top and right edges.
            AsyncImage(
                model = imageUrl,
                contentDescription = "",
                modifier = Modifier
                    .size(56.dp)
                    .align(Alignment.BottomStart),
                contentScale = ContentScale.Fit
            )
            if (imageBadgeUrl != null) {
                // The 24 dp overlay sits at TopEnd and covers part of the main image's top-right
                // corner.
                AsyncImage(
                    model = imageBadgeUrl,
                    contentDescription = "",
                    modifier = Modifier
                        .size(24.dp)
                        .align(Alignment.TopEnd),
                    contentScale = ContentScale.Fit
                )
            }
        }
        Spacer(modifier = Modifier.size(4.dp))
        Column(
            Modifier
                .padding(top = 6.dp)
                .align(Alignment.Top),
            horizontalAlignment = Alignment.Start
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // For example, "Reader" with subtitle "II" gives "Reader II", and a null subtitle
                // gives "Reader" with no trailing space.
                val fullTittle = buildString {
                    append(title)
                    if (subtitle != null) {
                        append(" $subtitle")
                    }
                }
                // weight(1f) makes the title take all width left over, so the status text keeps
                // its natural size at the right edge.
                Text(
                    text = fullTittle,
                    modifier = Modifier.weight(1f),
                    color = AppTheme.colors.onSurfaceSecondary(),
                    style = typography
                )
                Text(
                    text = status,
                    color = statusColor,
                    style = statusTextStyle
                )
            }
            if (progress != null) {
                Spacer(modifier = Modifier.size(6.dp))
                // The fill uses surfaceVariant and the track uses primaryVariant.
                LinearProgressIndicator(
                    progress = { progress },
                    modifier = Modifier
                        .height(8.dp)
                        .fillMaxWidth(1.0f),
                    color = AppTheme.colors.surfaceVariant,
                    trackColor = primaryVariant,
                )
            }
            // This spacer is always added, so the description sits 6 dp below the progress bar if
            // there is one, and otherwise 6 dp below the title row.
            Spacer(modifier = Modifier.size(6.dp))
            Text(
                text = description,
                color = AppTheme.colors.onBackgroundSecondary(),
                style = AppTheme.typography.bodySmall.copy(lineHeight = 18.sp)
            )
        }
    }
}
