package app.story.state

import Jw.A_2
import kotlinx.coroutines.flow.FlowCollector

/**
 * Re-emits each incoming set as a list to the upstream collector.
 */
internal class SetToListMapper(
    private val upstream: FlowCollector<List<String>>
) : FlowCollector<Set<String>> {
    override suspend fun emit(value: Set<String>) {
        upstream.emit(A_2.l0(value))
    }
}
