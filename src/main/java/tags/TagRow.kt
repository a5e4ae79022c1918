package tags

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.lanvora.lib.designsystem.theme.AppTheme
import kotlinx.collections.immutable.ImmutableList

/**
 * A row of tag chips in contentColor on containerColor. In its loading form each tag is drawn as
 * an empty contentColor bar, so only the number of tags shows.
 */
@Composable
fun TagRow(
    tags: ImmutableList<String>,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    contentColor: Color = AppTheme.colors.onSurface,
    containerColor: Color = AppTheme.colors.surfaceVariant,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.tinySpacing),
    ) {
        tags.forEach { tag ->
            if (isLoading) {
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(4.dp))
                        .size(48.dp, 16.dp)
                        .background(contentColor)
                )
            } else {
                Text(
                    text = tag,
                    modifier = Modifier
                        .clip(RoundedCornerShape(4.dp))
                        .background(containerColor)
                        .padding(horizontal = AppTheme.spacing.tinySpacing),
                    color = contentColor,
                    style = AppTheme.typography.labelSmall,
                )
            }
        }
    }
}
