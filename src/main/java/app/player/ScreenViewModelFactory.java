/*
 * A ViewModelProvider.Factory that builds a VideoPageViewModel. create ignores the requested class
 * and unwraps the holder as a SourceDelegate. It takes a settings repository, a player base and a
 * video preload service from that delegate's providers, and passes them with the stored strings,
 * maps and state to the constructor.
 */
package app.player;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import app.page.loading.StorytellerDataSource;
import app.pager.StoryViewModel;
import storyteller.player.StorytellerPlayerBase;
import scope.ScopeContainer;
import app.services.VideoPreloadService;
import app.stories.pipeline.SettingsRepository;
import java.util.HashMap;

/**
 * Creates VideoPageViewModel instances.
 */
public final class ScreenViewModelFactory implements ViewModelProvider.Factory {

    public final SourceMarker factoryHolder;
    public final StorytellerDataSource sessionRepo;
    public final StoryViewModel playerState;
    public final String contentId;
    public final String pageId;
    public final String sourceId;
    public final ScopeContainer analytics;
    public final HashMap extras;

    public ScreenViewModelFactory(
            SourceMarker factoryHolder,
            StorytellerDataSource sessionRepo,
            StoryViewModel playerState,
            String contentId,
            String pageId,
            String sourceId,
            ScopeContainer analytics,
            HashMap extras) {
        this.factoryHolder = factoryHolder;
        this.sessionRepo = sessionRepo;
        this.playerState = playerState;
        this.contentId = contentId;
        this.pageId = pageId;
        this.sourceId = sourceId;
        this.analytics = analytics;
        this.extras = extras;
    }

    @Override
    public final ViewModel create(java.lang.Class modelClass) {
        // Any SourceMarker that is not a SourceDelegate makes this cast throw ClassCastException.
        PlayerDependencies deps = ((SourceDelegate) factoryHolder).delegate;
        SettingsRepository pp = (SettingsRepository) deps.playerProvider.get();
        StorytellerPlayerBase sp = (StorytellerPlayerBase) deps.stateProvider.get();
        VideoPreloadService ap = (VideoPreloadService) deps.analyticsProvider.get();
        // sourceId goes after analytics here, unlike its place among the fields, and the three
        // provided dependencies come last.
        return new VideoPageViewModel(
                sessionRepo,
                playerState,
                contentId,
                pageId,
                analytics,
                sourceId,
                extras,
                pp,
                sp,
                ap);
    }
}
