/*
 * Draws the pull-to-refresh indicator as a 40 dp circle in the theme's primary color, with an
 * onPrimary spinner inside it. The caller owns the state and the refreshing flag, and IndicatorBox
 * reads both to place the circle.
 */
package app.ui6

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.lanvora.lib.designsystem.theme.AppTheme

/**
 * The opt-in is required because PullToRefreshState and IndicatorBox are marked experimental in
 * Material3.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ContentPullRefreshIndicator(
    state: PullToRefreshState,
    refreshing: Boolean,
    modifier: Modifier,
) {
    // Material3 1.4 has no Modifier.pullToRefreshIndicator: IndicatorBox is its replacement, the
    // circular container that moves and scales with the state.
    PullToRefreshDefaults.IndicatorBox(
        state = state,
        isRefreshing = refreshing,
        modifier = modifier.size(40.dp),
        shape = CircleShape,
        containerColor = AppTheme.colors.primary,
    ) {
        // No progress value is passed, so the spinner stays indeterminate even while the user is
        // still pulling. The 8 dp padding keeps the ring clear of the circle's edge.
        CircularProgressIndicator(
            modifier = Modifier.padding(8.dp),
            color = AppTheme.colors.onPrimary,
            strokeWidth = 2.dp,
        )
    }
}
