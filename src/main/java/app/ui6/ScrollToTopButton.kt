package app.ui6

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.theme3.White
import com.lanvora.content.R
import com.lanvora.lib.designsystem.theme.AppTheme

/**
 * A white arrow on a round, 70% opaque secondary container; clicking it runs onClick.
 */
@Composable
fun ScrollToTopButton(onClick: () -> Unit, modifier: Modifier = Modifier) {
    Icon(
        painter = painterResource(R.drawable.ic_scroll_to_top),
        contentDescription = stringResource(R.string.scroll_to_top),
        modifier = modifier
            .clickableRipple(bounded = false, onClick = onClick)
            .background(AppTheme.colors.secondaryContainer.copy(alpha = 0.7f), CircleShape)
            .padding(AppTheme.spacing.mediumSpacing),
        tint = White,
    )
}
