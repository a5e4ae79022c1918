package providers;

import app.mute.MuteStateCoordinator;

import app.preferences.listener.FollowedCategoriesStore;
import app.preferences.listener.UserAttributesStore;

import app.storyteller.state.InteractionService;

import app.story.wiring.UserInteractionServices;
import app.story.wiring.UserInteractionServicesProvider;

public final class ToolbarFactory implements Sv.d_2 {
    public final Sv.d_2 repositoryProvider;
    public final Sv.d_2 settingsProvider;
    public final Sv.d_2 storageProvider;
    public final Sv.d_2 networkProvider;
    public final UserInteractionServicesProvider configProvider;
    public final Sv.d_2 scopeProvider;
    public final Sv.d_2 trackerProvider;

    public ToolbarFactory(Sv.d_2 repositoryProvider, Sv.d_2 settingsProvider, Sv.d_2 storageProvider, Sv.d_2 networkProvider, UserInteractionServicesProvider configProvider, Sv.d_2 scopeProvider, Sv.d_2 trackerProvider) {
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
        // Argument order must match UserService's constructor, since each provider's result is
        // cast to that slot's type; reordering fields or providers breaks the casts at runtime. A
        // new UserService is built on every get.
        return new UserService((PreferencesHolder) this.repositoryProvider.get(), (UserAttributesStore) this.settingsProvider.get(), (FollowedCategoriesStore) this.storageProvider.get(), (InteractionService) this.networkProvider.get(), (UserInteractionServices) this.configProvider.get(), (Ar.a_2) this.scopeProvider.get(), (MuteStateCoordinator) this.trackerProvider.get());
    }
}
