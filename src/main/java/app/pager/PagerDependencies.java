package app.pager;

import app.action.ActionManagerFactory;
import app.prefs.AppPreferencesFactory;

import preferences.sync.StorytellerModuleFactory;
import preferences.sync.StorytellerRepositoryFactory;

/**
 * Holds the providers that StoryPagerViewModelFactory uses, in the order that factory casts them.
 */
public final class PagerDependencies {
    public final Sv.d_2 storyRepositoryProvider;
    public final Sv.d_2 sessionProvider;
    public final Sv.d_2 cacheProvider;
    public final Sv.d_2 playbackProvider;
    public final StorytellerRepositoryFactory themeProvider;
    public final StorytellerModuleFactory pagerProvider;
    public final Sv.d_2 eventsProvider;
    public final ActionManagerFactory settingsProvider;
    public final AppPreferencesFactory tokenProvider;

    public PagerDependencies(
            Sv.d_2 storyRepositoryProvider,
            Sv.d_2 sessionProvider,
            Sv.d_2 cacheProvider,
            Sv.d_2 playbackProvider,
            StorytellerRepositoryFactory themeProvider,
            StorytellerModuleFactory pagerProvider,
            Sv.d_2 eventsProvider,
            ActionManagerFactory settingsProvider,
            AppPreferencesFactory tokenProvider) {
        this.storyRepositoryProvider = storyRepositoryProvider;
        this.sessionProvider = sessionProvider;
        this.cacheProvider = cacheProvider;
        this.playbackProvider = playbackProvider;
        this.themeProvider = themeProvider;
        this.pagerProvider = pagerProvider;
        this.eventsProvider = eventsProvider;
        this.settingsProvider = settingsProvider;
        this.tokenProvider = tokenProvider;
    }
}
