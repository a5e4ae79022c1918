/*
 * Flow collector that copies each emitted set into a list and forwards it unchanged otherwise.
 */
package app.story.state

import kotlinx.coroutines.flow.FlowCollector

internal class SetToListMapper(
    private val upstream: FlowCollector<List<String>>
) : FlowCollector<Set<String>> {
    override suspend fun emit(value: Set<String>) {
        upstream.emit(value.toList())
    }
}
