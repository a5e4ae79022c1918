package app.clip.tabs

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import app.branetra.BraneTraModel

class ClipTabsContentLambda(
    private val routeName: String,
    private val tabsState: BraneTraModel,
) {
    /**
     * Forwards both constructor values unchanged to Title, in its box.
     */
    @Composable
    operator fun invoke() {
        Box {
            Title(
                categoryTitle = routeName,
                header = tabsState,
            )
        }
    }
}
