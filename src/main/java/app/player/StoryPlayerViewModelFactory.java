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
 * Creates the VideoPageViewModel of a video page (StoryPlayerFragment). Like ScreenViewModelFactory, but video pages get
 * no playback mode argument, so the view model's second page id slot takes the page id.
 */
public final class StoryPlayerViewModelFactory implements ViewModelProvider.Factory {

    public final SourceMarker factoryHolder;
    public final StorytellerDataSource sessionRepo;
    public final StoryViewModel playerState;
    public final String contentId;
    public final String pageId;
    public final ScopeContainer analytics;
    public final HashMap extras;

    public StoryPlayerViewModelFactory(
            SourceMarker factoryHolder,
            StorytellerDataSource sessionRepo,
            StoryViewModel playerState,
            String contentId,
            String pageId,
            ScopeContainer analytics,
            HashMap extras) {
        this.factoryHolder = factoryHolder;
        this.sessionRepo = sessionRepo;
        this.playerState = playerState;
        this.contentId = contentId;
        this.pageId = pageId;
        this.analytics = analytics;
        this.extras = extras;
    }

    @Override
    public final ViewModel create(java.lang.Class modelClass) {
        // The same providers as ScreenViewModelFactory reads, cast to the types they return.
        PlayerDependencies deps = ((SourceDelegate) factoryHolder).delegate;
        SettingsRepository pp = (SettingsRepository) deps.playerProvider.get();
        StorytellerPlayerBase sp = (StorytellerPlayerBase) deps.stateProvider.get();
        VideoPreloadService ap = (VideoPreloadService) deps.analyticsProvider.get();
        return new VideoPageViewModel(
                sessionRepo,
                playerState,
                contentId,
                pageId,
                analytics,
                pageId,
                extras,
                pp,
                sp,
                ap);
    }
}
