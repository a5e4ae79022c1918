/*
 * A ViewModelProvider.Factory that builds app.player.StoryViewModel, not the app.pager
 * StoryViewModel stored as playerState. create ignores the requested class and unwraps the
 * dependencies as a ServiceDependencyAdapter. It takes three objects from that adapter's providers
 * and passes them with the stored values to the constructor.
 */
package app.player;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import app.mute.MuteStateCoordinator;
import app.page.loading.StorytellerDataSource;
import app.pager.StoryViewModel;
import storyteller.player.StorytellerPlayerBase;
import scope.ScopeContainer;
import app.stories.pipeline.SettingsRepository;
import java.util.HashMap;

/**
 * Creates PlayerPageViewModel instances.
 */
public final class PlayerViewModelFactory implements ViewModelProvider.Factory {

    public final PagerListener dependencies;
    public final StorytellerDataSource sessionRepo;
    public final StoryViewModel playerState;
    public final ScopeContainer analytics;
    public final String contentId;
    public final String pageId;
    public final HashMap extras;

    public PlayerViewModelFactory(
            PagerListener dependencies,
            StorytellerDataSource sessionRepo,
            StoryViewModel playerState,
            ScopeContainer analytics,
            String contentId,
            String pageId,
            HashMap extras) {
        this.dependencies = dependencies;
        this.sessionRepo = sessionRepo;
        this.playerState = playerState;
        this.analytics = analytics;
        this.contentId = contentId;
        this.pageId = pageId;
        this.extras = extras;
    }

    @Override
    public final ViewModel create(java.lang.Class modelClass) {
        // Any PagerListener that is not a ServiceDependencyAdapter makes this cast throw
        // ClassCastException.
        ServiceDependencies deps =
                ((ServiceDependencyAdapter) dependencies).dependencies;
        // The providers are queried on every create call, in first, second, third order.
        MuteStateCoordinator playerProvider = (MuteStateCoordinator) deps.first.get();
        StorytellerPlayerBase stateProvider = (StorytellerPlayerBase) deps.second.get();
        SettingsRepository analyticsProvider = (SettingsRepository) deps.third.get();
        // The name is fully qualified because the imported StoryViewModel is the pager type used
        // for playerState.
        return new app.player.StoryViewModel(
                playerProvider,
                sessionRepo,
                playerState,
                analytics,
                contentId,
                pageId,
                extras,
                stateProvider,
                analyticsProvider);
    }
}
