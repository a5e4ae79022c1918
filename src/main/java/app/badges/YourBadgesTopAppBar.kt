/*
 * Builds the badges top bar from the shared default app bar, passing through the title, back
 * action and modifier, and places an achieved-of-all badge indicator in the bar's content slot.
 */
package app.badges

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.appbar.DefaultTopAppBar
import com.lanvora.lib.designsystem.theme.AppTheme

@Composable
fun YourBadgesTopAppBar(
    onBackClick: () -> Unit,
    title: String,
    achievedBadges: Int,
    allBadges: Int,
    modifier: Modifier = Modifier
) {
    DefaultTopAppBar(
        title = title,
        onBack = onBackClick,
        modifier = modifier
    ) {
        val spacing = AppTheme.spacing
        // The full-width box centers the indicator within that slot, and the end padding keeps it
        // off the trailing edge.
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            YourBadgesIndicator(
                achievedBadges,
                allBadges,
                Modifier.padding(end = spacing.smallSpacing)
            )
        }
    }
}
