/*
 * When TV mode is on, scrolls the list to each newly selected index, rerunning whenever that index
 * changes.
 */
package app.ui.lists

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.launch

@Composable
internal fun AnimateTvNewSelectedItemEffect(
    tvEnabled: Boolean,
    selection: StorytellerListState,
    listState: LazyListState
) {
    val scope = rememberCoroutineScope()
    LaunchedEffect(selection.indexState.intValue) {
        if (tvEnabled) {
            // The scroll runs in the remembered scope, not the effect's own coroutine, so a
            // restarted effect leaves a running scroll in place.
            scope.launch {
                val index = selection.indexState.intValue
                listState.animateScrollToItem(index)
            }
        }
    }
}
