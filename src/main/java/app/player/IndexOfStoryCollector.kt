/*
 * Emits the position in pollLock of the first answer whose id equals the incoming id, or -1 when
 * no answer matches.
 */
package app.player

import kotlinx.coroutines.flow.FlowCollector

internal class IndexOfStoryCollector(private val delegate: FlowCollector<Int>, private val pager: VideoPageViewModel) : FlowCollector<String?> {
    override suspend fun emit(value: String?) =
        delegate.emit(pager.pollLock.indexOfFirst { it.id == value })
}
