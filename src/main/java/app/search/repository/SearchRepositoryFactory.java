/*
 * Dagger factory for SearchRepository: each get call asks the suggestions fetcher factory, the
 * trending fetcher factory and the session data source provider for one instance each, then builds
 * a new repository from the three.
 */
package app.search.repository;

import app.factories.ToolbarDataFetcher;
import app.factories.ToolbarDataFetcherFactory;
import app.factories.ToolbarQueryFetcher;
import app.factories.ToolbarQueryFetcherFactory;

import app.state.holder.CacheSessionDataSource;

public final class SearchRepositoryFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<CacheSessionDataSource> configProvider;
    public final ToolbarQueryFetcherFactory suggestionsSource;
    public final ToolbarDataFetcherFactory trendingSource;

    public SearchRepositoryFactory(ToolbarQueryFetcherFactory suggestionsFetcher, ToolbarDataFetcherFactory trendingFetcher, javax.inject.Provider configProvider) {
        this.suggestionsSource = suggestionsFetcher;
        this.trendingSource = trendingFetcher;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        // The casts narrow the factories' get results to the fetcher types the repository
        // constructor takes, passed in the order query fetcher, data fetcher, session source.
        ToolbarQueryFetcher queryFetcher = (ToolbarQueryFetcher) this.suggestionsSource.get();
        ToolbarDataFetcher dataFetcher = (ToolbarDataFetcher) this.trendingSource.get();
        CacheSessionDataSource sessionDataSource = this.configProvider.get();
        SearchRepository repository = new SearchRepository(queryFetcher, dataFetcher, sessionDataSource);
        return repository;
    }
}
