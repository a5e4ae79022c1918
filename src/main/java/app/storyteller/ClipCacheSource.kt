package app.storyteller

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Whether the category [id] is followed, read from the clip cache's followed-categories state (the
 * id-to-type map that BraneTraRepository.followCategory/unfollowCategory publish when follows come
 * from "storyteller"). Emits on every change of that state.
 */
class ClipCacheSource(
    private val clipsState: Flow<*>,
    private val id: String,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        clipsState.collect { followed -> collector.emit((followed as Map<*, *>).containsKey(id)) }
    }
}
