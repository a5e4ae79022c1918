/*
 * Removes nulls from each list result of an upstream flow. Collecting attaches a
 * NullFilterCollector that rebuilds every DomainResult with its filtered list and forwards it, one
 * emission out for each one in.
 */
package app.cache

import app.result3.DomainResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps Flow so that downstream collectors only ever see lists of non-null resources.
 */
class ResourceListFlow<Resource : Any>(
    private val upstream: Flow<DomainResult<List<Resource?>>>
) : Flow<DomainResult<List<Resource>>> {

    override suspend fun collect(
        collector: FlowCollector<DomainResult<List<Resource>>>
    ) {
        upstream.collect(
            NullFilterCollector(collector)
        )
    }

    private class NullFilterCollector<Resource : Any>(
        private val downstream: FlowCollector<DomainResult<List<Resource>>>
    ) : FlowCollector<DomainResult<List<Resource?>>> {

        override suspend fun emit(value: DomainResult<List<Resource?>>) {
            // Failure is rebuilt because its type parameter changes. Any other non-Value result
            // becomes Success.Empty. Filtering can leave an empty list: Success.Value([null,
            // null]) becomes Success.Value([]), not Success.Empty, and ResourceFlow's collector
            // turns that into Success.Empty.
            val list: DomainResult<List<Resource>> =
                when (value) {
                    is DomainResult.Success.Value ->
                        DomainResult.Success.Value(
                            value.value.filterNotNull()
                        )

                    is DomainResult.Failure ->
                        DomainResult.Failure(value.failureReason)

                    else ->
                        DomainResult.Success.Empty()
                }

            downstream.emit(list)
        }
    }
}
