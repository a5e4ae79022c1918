package app.clip.tabs

import androidx.compose.runtime.Composable
import app.branetra.BraneTraModel

class ClipTabsContentLambda(
    private val routeName: String,
    private val tabsState: BraneTraModel,
) {
    /**
     * Forwards both constructor values unchanged to title.
     */
    @Composable
    operator fun invoke() {
        title(
            routeName = routeName,
            tabsState = tabsState,
        )
    }
}
