/*
 * Dagger factory that, on each get, pulls a CacheNotificationConfigDataSource from its provider
 * and wraps it in a new NotificationConfigRepository, so every call returns a separate instance.
 */
package app.search.repository;

import app.state.holder.CacheNotificationConfigDataSource;

public final class SearchBarRepositoryFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<CacheNotificationConfigDataSource> sourceProvider;

    public SearchBarRepositoryFactory(javax.inject.Provider<CacheNotificationConfigDataSource> provider) {
        this.sourceProvider = provider;
    }

    @Override
    public final Object get() {
        CacheNotificationConfigDataSource source = this.sourceProvider.get();
        NotificationConfigRepository repository = new NotificationConfigRepository(source);
        return repository;
    }
}
