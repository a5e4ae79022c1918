package garretix.view

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.lanvora.content.R
import com.lanvora.lib.designsystem.theme.AppTheme

/**
 * Tells the reader that the carousel's pages can be swiped; drawn over the carousel's bottom start
 * corner.
 */
@Composable
internal fun SwipeHint() {
    Text(
        text = stringResource(R.string.garretix_swipe_hint),
        modifier = Modifier.padding(start = AppTheme.spacing.largeSpacing, bottom = AppTheme.spacing.mediumSpacing),
        style = AppTheme.typography.labelMedium,
        color = AppTheme.colors.onBackground,
    )
}
