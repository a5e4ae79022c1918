package app.search.repository;

import app.state.holder.CacheNotificationConfigDataSource;

public final class SearchBarRepositoryFactory implements Sv.Factory {
    public final Hw.Provider<CacheNotificationConfigDataSource> sourceProvider;

    public SearchBarRepositoryFactory(Hw.Provider<CacheNotificationConfigDataSource> provider) {
        this.sourceProvider = provider;
    }

    @Override
    public final Object get() {
        CacheNotificationConfigDataSource source = this.sourceProvider.get();
        SearchBarRepository repository = new SearchBarRepository(source);
        return repository;
    }
}
