/*
 * Flow collector that forwards true when any list among the map's values contains the target
 * string; an empty map yields false.
 */
package app.story.state

import kotlinx.coroutines.flow.FlowCollector

internal class MapValuesContainsFilter(
    private val upstream: FlowCollector<Boolean>,
    private val target: String
) : FlowCollector<Map<String, List<Any?>>> {
    override suspend fun emit(value: Map<String, List<Any?>>) {
        upstream.emit(value.values.any { it.contains(target) })
    }
}
