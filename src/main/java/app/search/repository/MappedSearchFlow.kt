/*
 * Turns each filtered query string into a suggestion list by calling the repository once per
 * value. Queries of three or more characters fetch autocomplete suggestions, and shorter ones
 * fetch trending terms.
 */
package app.search.repository

import cache.network.CacheResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import search.model.SearchItem

class MappedSearchFlow(
    private val upstream: FilteredSearchFlow,
    private val repository: SearchRepository
) : Flow<CacheResult<List<SearchItem>>> {

    override suspend fun collect(collector: FlowCollector<CacheResult<List<SearchItem>>>) {
        upstream.collect(object : FlowCollector<String> {
            override suspend fun emit(value: String) {
                // Map de gefilterde string naar suggesties
                val suggestions = if (value.length >= 3) {
                    repository.fetchAutoCompleteSuggestions(value)
                } else {
                    // Reached only for the empty string, because the upstream filter drops lengths
                    // one and two.
                    repository.fetchTrendingTerms()
                }
                collector.emit(suggestions)
            }
        })
    }
}
