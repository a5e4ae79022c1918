package app.storyteller

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Whether the category [id] is followed, read from a flow of followed category ids (the app's own
 * followed-categories store, used when follows do not come from "storyteller").
 */
class ClipFlowSource(
    private val followedIds: Flow<Set<String>>,
    private val id: String,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        followedIds.collect { ids -> collector.emit(id in ids) }
    }
}
