/*
 * Narrows a ResourceListFlow to one resource per result. Collecting hands the upstream a private
 * Collector that maps each list result to its first element and forwards it. Each upstream
 * emission yields exactly one downstream emission, in the same order.
 */
package app.cache

import app.result3.DomainResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ResourceFlow<Resource : Any>(
    private val upstream: ResourceListFlow<Resource>
) : Flow<DomainResult<Resource>> {

    override suspend fun collect(collector: FlowCollector<DomainResult<Resource>>) {
        upstream.collect(
            Collector(collector)
        )
    }

    /**
     * Failure is rebuilt with the same failureReason under the new type parameter. Only the first
     * element of a list survives, so Success.Value([a, b]) is emitted as Success.Value(a) and b is
     * dropped.
     */
    private class Collector<Resource>(
        private val downstream: FlowCollector<DomainResult<Resource>>
    ) : FlowCollector<DomainResult<List<Resource>>> {

        /**
         * A Success.Value holding an empty list is emitted as Success.Empty here,
         * since ResourceListFlow can produce an empty list by filtering out nulls.
         */
        override suspend fun emit(value: DomainResult<List<Resource>>) =
            when (value) {
                is DomainResult.Failure ->
                    DomainResult.Failure<Resource>(value.failureReason)

                is DomainResult.Success.Value ->
                    if (value.value.isEmpty()) DomainResult.Success.Empty<Resource>()
                    else DomainResult.Success.Value(
                        value.value.first()
                    )

                is DomainResult.Success.Empty ->
                    DomainResult.Success.Empty<Resource>()

            }.let { downstream.emit(it) }
    }
}
