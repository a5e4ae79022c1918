/*
 * A ViewModelProvider.Factory that builds a StoryPlayerViewModel from values fixed at construction
 * plus two dependencies fetched when create runs. create ignores the requested class. It unwraps
 * the holder as a PairDependencyAdapter, pulls a PlayerBase and a SettingsRepository from the two
 * providers in its pair, and passes them with the stored values to the constructor.
 */
package app.player;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import app.page.loading.PageDataSource;
import app.pager.StoryViewModel;
import app.playback.PlayerBase;
import scope.ScopeContainer;
import app.stories.pipeline.SettingsRepository;
import java.util.HashMap;

/**
 * Creates StoryPlayerViewModel instances.
 */
public final class ContentViewModelFactory implements ViewModelProvider.Factory {

    public final ErrorMarker factoryHolder;
    public final PageDataSource sessionRepo;
    public final StoryViewModel playerState;
    public final String contentId;
    public final String pageId;
    public final ScopeContainer analytics;
    public final HashMap extras;

    public ContentViewModelFactory(
            ErrorMarker factoryHolder,
            PageDataSource sessionRepo,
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
        // Any ErrorMarker that is not a PairDependencyAdapter makes this cast throw
        // ClassCastException.
        DataSourcePair holder = ((PairDependencyAdapter) factoryHolder).pair;
        // get() runs on every create call rather than once in the constructor, first for the
        // player base and then for the settings.
        PlayerBase stateProvider = (PlayerBase) holder.first.get();
        SettingsRepository analyticsProvider = (SettingsRepository) holder.second.get();
        // The argument order differs from the field order: the two provided dependencies go last.
        return new StoryPlayerViewModel(
                sessionRepo,
                playerState,
                contentId,
                pageId,
                analytics,
                extras,
                stateProvider,
                analyticsProvider);
    }
}
