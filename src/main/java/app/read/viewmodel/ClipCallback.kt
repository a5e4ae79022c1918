package app.read.viewmodel

import androidx.paging.PagingData
import app.feed.model.Identifiable
import kotlinx.coroutines.flow.Flow
import org.orbitmvi.orbit.syntax.IntentContext

/** Reducer that hands the read screen the feed's paging flow (LoadFeed's result). */
internal class ClipCallback(private val pagedFeeds: Flow<PagingData<Identifiable>>) :
    (IntentContext<ReadViewState>) -> ReadViewState {
    override fun invoke(context: IntentContext<ReadViewState>): ReadViewState =
        context.state.copy(readItemsFlow = pagedFeeds)
}
