/*
 * Filters values before passing them downstream, and the page value decides how. With 0, each
 * value is read as a story and page pair; with any other value, it is read as a Boolean.
 */
package app.page.loading

import kotlinx.coroutines.flow.FlowCollector
import com.torsano.domain.entities.pages.Page
import com.torsano.domain.entities.stories.Story

class PageStoryFilter(
    private val downstream: FlowCollector<Any?>,
    private val page: Int
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (page) {
            0 -> {
                val pair = value as Pair<Story?, Page?>
                val first = pair.first
                val second = pair.second
                // A pair with a null part, or with a page whose isAd is true, emits nothing.
                if (first != null && second != null && !second.isAd) {
                    downstream.emit(Pair(first, second))
                }
                return
            }
            else -> {
                // Only false is forwarded. A value that is not a Boolean throws
                // ClassCastException.
                val shouldEmit = !(value as Boolean)
                if (shouldEmit) {
                    downstream.emit(value)
                }
                return
            }
        }
    }
}
