/*
 * Passes the mapper's values on as a Flow of Any, keeping only those that are PagingData and
 * dropping any other value.
 */
package app.feed

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FeedFlow(
  private val upstream: FeedFlowMapper
) : Flow<Any> {
  override suspend fun collect(collector: FlowCollector<Any>) {
    upstream.collect(object : FlowCollector<Any?> {
      override suspend fun emit(value: Any?) {
        if (value is PagingData<*>) {
          collector.emit(value)
        }
      }
    })
  }
}
