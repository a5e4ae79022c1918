/*
 * Wraps content in a Box that reacts to pull gestures through the Material3 pullToRefresh
 * modifier, which calls onRefresh. The gesture modifier and the default indicator share one
 * PullToRefreshState, so both follow the same pull progress and isRefreshing flag.
 */
package pulltorefresh

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.material3.pulltorefresh.pullToRefresh
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState

@Composable
fun PullToRefreshBox(
    isRefreshing: Boolean,
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier,
    stateH: PullToRefreshState = rememberPullToRefreshState(),
    contentAlignment: Alignment = Alignment.TopStart,
    indicator: @Composable BoxScope.() -> Unit = {
        PullToRefreshDefaults.Indicator(stateH, isRefreshing, Modifier.align(Alignment.TopCenter))
    },
    content: @Composable BoxScope.() -> Unit,
) {
    Box(
        modifier = modifier.pullToRefresh(
            isRefreshing,
            stateH,
            onRefresh = onRefresh,
        ),
        contentAlignment = contentAlignment
    ) {
        // content is composed before indicator, so the indicator draws on top of it.
        content()
        indicator()
    }
}
