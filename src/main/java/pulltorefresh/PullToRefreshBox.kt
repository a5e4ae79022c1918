package pulltorefresh

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import c0.d_2
import c0.k_2
import c0.q_2
import extensions.conditional

/**
 * The default indicator is pinned to TopCenter whatever contentAlignment is, and follows stateH
 * and isRefreshing.
 */
@Composable
fun PullToRefreshBox(
    isRefreshing: Boolean,
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier,
    stateH: q_2 = k_2.e(),
    contentAlignment: Alignment = Alignment.TopStart,
    indicator: @Composable BoxScope.() -> Unit = {
        d_2.a.a(stateH, isRefreshing, Modifier.align(Alignment.TopCenter), 0L, 0L, 0.0f)
    },
    content: @Composable BoxScope.() -> Unit,
) {
    Box(
        modifier = modifier.conditional(false) {
            k_2.c(
                this,
                isRefreshing,
                stateH,
                false,
                onRefresh,
                12,
            )
        },
        contentAlignment = contentAlignment
    ) {
        // Content is emitted before the indicator, so the indicator draws above it.
        content()
        indicator()
    }
}
