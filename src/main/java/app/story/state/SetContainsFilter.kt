/*
 * Flow collector that maps each emitted set to whether it holds the target string, then forwards
 * that Boolean.
 */
package app.story.state

import kotlinx.coroutines.flow.FlowCollector

internal class SetContainsFilter(
    private val upstream: FlowCollector<Boolean>,
    private val target: String
) : FlowCollector<Set<String>> {
    override suspend fun emit(value: Set<String>) {
        upstream.emit(value.contains(target))
    }
}
