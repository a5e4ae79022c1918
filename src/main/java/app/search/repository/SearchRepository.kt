/*
 * Fetches search data through the base class's fetchSessionWhen, with one fetcher for keyword
 * autocomplete and another for trending terms, and converts the responses into SearchItem lists.
 * Non-success results are returned as an empty successful list rather than an error.
 */
package app.search.repository

import app.factories.ToolbarDataFetcher
import app.factories.ToolbarQueryFetcher
import app.consent3.GetSearchTrendsResponse
import app.consent3.SuggestionResponse
import app.result2.Result
import app.state.holder.CacheSessionDataSource
import cache.network.CacheNetworkResultRepository
import cache.network.CacheResult
import kotlinx.coroutines.channels.Channel
import search.model.SearchItem

class SearchRepository internal constructor(
    private val autoCompleteSuggestionsDataSource: ToolbarQueryFetcher,
    private val trendingSearchTermsDataSource: ToolbarDataFetcher,
    cacheSessionDataSource: CacheSessionDataSource
) : CacheNetworkResultRepository(cacheSessionDataSource) {
    // Gebufferd kanaal
    val resultChannel = Channel<String>(Channel.BUFFERED)

    suspend fun fetchAutoCompleteSuggestions(
        keyword: String
    ): CacheResult<List<SearchItem>> {
        // The fetcher holds the keyword as state, so it is set before fetchSessionWhen runs.
        autoCompleteSuggestionsDataSource.query = keyword
        return when(val result = fetchSessionWhen(autoCompleteSuggestionsDataSource, fetchable = null)) {
            is Result.Success -> {
                CacheResult.Success(
                    (result.value as SuggestionResponse).suggestionsList.map {
                        SearchItem.Suggested((it as SuggestionResponse.Suggestion).value)
                    }
                )
            }
            else -> CacheResult.Success(emptyList())
        }
    }

    suspend fun fetchTrendingTerms(): CacheResult<List<SearchItem>> {
        return when(val result = fetchSessionWhen(trendingSearchTermsDataSource, fetchable = null)) {
            is Result.Success -> {
                CacheResult.Success(
                    (result.value as GetSearchTrendsResponse).terms.map {
                        // Each trend keeps only its title.
                        SearchItem.Trending(it.title)
                    }
                )
            }
            else -> CacheResult.Success(emptyList())
        }
    }
}
