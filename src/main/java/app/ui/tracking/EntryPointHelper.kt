/*
 * Observes which item indices a list or grid currently shows and passes each new set to the view
 * model's onItemsChanged.
 */
package app.ui.tracking

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import app.entrypoint.EntryPointViewModel
import app.ui.lists.ListScroller
import app.ui.lists.StorytellerListState
import com.torsano.data.StorytellerDataModel
import storyteller.ui.grid.GridScrollState

@Composable
fun TrackVisibleItems(
    state: ListScroller,
    viewModel: EntryPointViewModel<out StorytellerDataModel>,
) {
    val visibleItems = remember { mutableStateOf(emptySet<Int>()) }

    // snapshotFlow re-runs its block when layout info changes and emits only when the index set
    // differs; any other ListScroller type returns early and tracks nothing.
    val flow = when (state) {
        is StorytellerListState -> snapshotFlow {
            state.listState.layoutInfo
                .visibleItemsInfo
                .map { it.index }
                .toSet()
        }

        is GridScrollState -> snapshotFlow {
            state.gridState.layoutInfo
                .visibleItemsInfo
                .map { it.index }
                .toSet()
        }

        else -> return
    }
    // Keyed on state, so switching to another scroller cancels the old collection and starts a new
    // one.
    LaunchedEffect(key1 = state) {
        flow.collect {
            visibleItems.value = it
            viewModel.onItemsChanged(it)
        }
    }
}
