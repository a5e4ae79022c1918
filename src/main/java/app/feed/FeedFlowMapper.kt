/*
 * Turns each PagingData from the upstream flow into one whose items are each replaced by a session
 * lookup's result for the given category, then emits it.
 */
package app.feed

import androidx.paging.PagingData
import androidx.paging.map
import app.feed.modular.ModularItemEntityWrapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FeedFlowMapper(
  private val upstream: Flow<Any?>,
  private val repository: PelvaVelRepository,
  private val category: String?
) : Flow<PagingData<Any>> {
  override suspend fun collect(collector: FlowCollector<PagingData<Any>>) {
    upstream.collect(object : FlowCollector<Any?> {
      override suspend fun emit(value: Any?) {
        // Any value that is not PagingData, null included, makes this cast throw.
        @Suppress("UNCHECKED_CAST")
        val pagingData = value as PagingData<ModularItemEntityWrapper>
        // A fresh lookup is built for each emitted PagingData.
        val lookup = SessionLookupJob(repository, category)
        val modifiedPagingData = pagingData.map { item -> lookup.invoke(item) }
        collector.emit(modifiedPagingData)
      }
    })
  }
}
