/*
 * Wraps a downstream collector and transforms each value in one of two modes chosen by kind. Mode
 * 0 turns text into a Boolean, and any other mode forwards stories unchanged while filtering some
 * out.
 */
package app.search

import com.torsano.domain.entities.stories.Story
import kotlinx.coroutines.flow.FlowCollector

class SuspendingFilter(val delegate: FlowCollector<Any?>, val kind: Int) : FlowCollector<Any?> {

    /**
     * A null value or one of the wrong type for the mode throws on the cast instead of being
     * forwarded.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            // Emits whether the text is non-empty
            0 -> {
                val candidate = value as CharSequence
                val b = candidate.length > 0
                delegate.emit(b)
            }
            // Passes stories through, skipping ads
            else -> {
                val candidate = value as Story
                val b = !candidate.isAd
                // An ad returns without calling the delegate, so downstream receives fewer items
                // than were sent in.
                if (!b) {
                    return
                }
                val x = value
                delegate.emit(x)
            }
        }
    }
}
