/*
 * Lays out a group header on one row: a title on the left and a follow control after it. The group
 * id, the title and the subtitle are also passed to the follow control. The title is used twice,
 * as the visible text and as the follow control's category id.
 */
package ui.modularcontent

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import com.lanvora.lib.designsystem.theme.AppTheme
import app.follow.FollowContentView

@Composable
internal fun ContentHeader(
    id: String,
    title: String,
    subtitle: String,
    isFollowed: Boolean,
    onNotInterestedClick: () -> Unit,
    modifier: Modifier = Modifier,
    screen: String,
) {
    Row(
        modifier = modifier.fillMaxWidth(fraction = 1f),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The title has weight 1f, so it takes all the width the follow control leaves. This
        // leaves no free space for SpaceEvenly to spread, and a long title is cut to one line with
        // an ellipsis.
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            color = AppTheme.colors.onBackground,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTheme.typography.displaySmall
        )
        FollowContentView(
            id = id,
            categoryId = title,
            label = subtitle,
            isFollowing = isFollowed,
            onNotInterestedClick = onNotInterestedClick,
            screen = screen
        )
    }
}
