/*
 * Builds a new SearchBarViewModel on each get call from four injected providers. It fetches the
 * bridge, the search repository, the notification config repository and the dispatcher in that
 * order, and passes them in that order.
 */
package app.state2;

import app.search.repository.NotificationConfigRepository;
import app.search.repository.SearchBarRepositoryFactory;
import app.search.repository.SearchRepository;
import app.search.repository.SearchRepositoryFactory;
import bridge.WebBridge;
import kotlinx.coroutines.CoroutineDispatcher;

public final class AppSettingsRepositoryFactory implements dagger.internal.Provider {
    public final dagger.internal.Provider apiProvider;
    public final SearchRepositoryFactory mapper;
    public final SearchBarRepositoryFactory storeProvider;
    /**
     * Assigned from a raw Provider parameter, so a provider of another type fails only when its
     * value is used.
     */
    public final javax.inject.Provider<CoroutineDispatcher> contextProvider;

    public AppSettingsRepositoryFactory(dagger.internal.Provider apiProvider, SearchRepositoryFactory mapper, SearchBarRepositoryFactory storeProvider, javax.inject.Provider contextProvider) {
        this.apiProvider = apiProvider;
        this.mapper = mapper;
        this.storeProvider = storeProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        var bridge = this.apiProvider.get();
        var searchRepository = this.mapper.get();
        var notificationConfigRepository = this.storeProvider.get();
        var scope = this.contextProvider.get();
        // The dispatcher from contextProvider fills the scope argument. The bridge and both
        // repositories are cast, so a provider of any other type throws ClassCastException.
        return new SearchBarViewModel((WebBridge) bridge, (SearchRepository) searchRepository, (NotificationConfigRepository) notificationConfigRepository, scope);
    }
}
