/*
 * Turns a chosen answer index into the list of all vote counts, adds the new vote to that answer's
 * count, and passes the list on.
 */
package app.player

import kotlinx.coroutines.flow.FlowCollector

internal class IndexIncrementCollector(
    private val delegate: FlowCollector<kotlin.collections.List<kotlin.Int>>,
    private val stories: VideoPageViewModel,
    ) : FlowCollector<kotlin.Int?> {
        override suspend fun emit(value: Int?) {
            val base = stories.pollLock.map { answer -> answer.voteCount }.toMutableList()
            val mutableList = base
            // A null index passes the counts through unchanged, and an index outside pollLock
            // throws IndexOutOfBoundsException; for example, counts [3, 0, 5, 1] with index 2 emit
            // [3, 0, 6, 1].
            if (value != null) {
                mutableList[value] = mutableList[value] + 1
            }
            delegate.emit(mutableList.toList())
        }
    }
