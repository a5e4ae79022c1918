package app.ui6

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Surface
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.material3.pulltorefresh.pullToRefreshIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.lanvora.lib.designsystem.theme.AppTheme

/**
 * A 40dp circular surface that moves and scales with the pull-to-refresh state.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ContentPullRefreshIndicator(
    state: PullToRefreshState,
    refreshing: Boolean,
    modifier: Modifier,
) {
    Surface(
        modifier = remember(state, refreshing) {
            // This chain is rebuilt only when state or refreshing changes.
            modifier.size(40.dp).pullToRefreshIndicator(state = state, isRefreshing = refreshing)
        },
        shape = CircleShape,
        color = AppTheme.colors.primary,
    ) {
        // No progress value is given, so the spinner is indeterminate. The 8dp padding leaves a
        // 24dp spinner inside the 40dp circle.
        CircularProgressIndicator(
            modifier = Modifier.padding(8.dp),
            color = AppTheme.colors.onPrimary,
            strokeWidth = 2.dp,
        )
    }
}
