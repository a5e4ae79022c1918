package app.badges

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.appbar.DefaultTopAppBar
import app.theme3.SpacingTokens

@Composable
fun YourBadgesTopAppBar(
    onBackClick: () -> Unit,
    title: String,
    indicatorResId: Int,
    backIconResId: Int,
    modifier: Modifier = Modifier
) {
    DefaultTopAppBar(
        title = title,
        onBackClick = onBackClick,
        modifier = modifier
    ) {
        // Read inside the composable slot, so it follows the current theme's spacing.
        val spacing = SpacingTokens.localSpacing.current
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            // Centred across the full bar width, with small end padding.
            YourBadgesIndicator(
                indicatorResId,
                backIconResId,
                Modifier.padding(end = spacing.smallSpacing)
            )
        }
    }
}
