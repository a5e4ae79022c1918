/*
 * Dagger provider that builds a new UserService on every get from seven dependencies. Six come
 * from generic providers and are cast to the types the constructor expects. The seventh comes from
 * the concretely typed UserInteractionServicesProvider.
 */
package providers;

import app.mute.MuteStateCoordinator;
import app.store.CacheMemoryStorage;

import app.preferences.listener.FollowedCategoriesStore;
import app.preferences.listener.UserAttributesStore;

import app.storyteller.state.InteractionService;

import app.story.wiring.UserInteractionServices;
import app.story.wiring.UserInteractionServicesProvider;

public final class ToolbarFactory implements dagger.internal.Provider {
    public final dagger.internal.Provider repositoryProvider;
    public final dagger.internal.Provider settingsProvider;
    public final dagger.internal.Provider storageProvider;
    public final dagger.internal.Provider networkProvider;
    public final UserInteractionServicesProvider configProvider;
    public final dagger.internal.Provider scopeProvider;
    public final dagger.internal.Provider trackerProvider;

    public ToolbarFactory(dagger.internal.Provider repositoryProvider, dagger.internal.Provider settingsProvider, dagger.internal.Provider storageProvider, dagger.internal.Provider networkProvider, UserInteractionServicesProvider configProvider, dagger.internal.Provider scopeProvider, dagger.internal.Provider trackerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.settingsProvider = settingsProvider;
        this.storageProvider = storageProvider;
        this.networkProvider = networkProvider;
        this.configProvider = configProvider;
        this.scopeProvider = scopeProvider;
        this.trackerProvider = trackerProvider;
    }

    @Override
    public final Object get() {
        // Casts follow constructor position, not field names: repositoryProvider yields
        // PreferencesHolder, networkProvider yields InteractionService, scopeProvider yields
        // CacheMemoryStorage, and trackerProvider yields MuteStateCoordinator. Reordering the
        // arguments or swapping a binding fails with ClassCastException when get is called.
        return new UserService((PreferencesHolder) this.repositoryProvider.get(), (UserAttributesStore) this.settingsProvider.get(), (FollowedCategoriesStore) this.storageProvider.get(), (InteractionService) this.networkProvider.get(), (UserInteractionServices) this.configProvider.get(), (CacheMemoryStorage) this.scopeProvider.get(), (MuteStateCoordinator) this.trackerProvider.get());
    }
}
