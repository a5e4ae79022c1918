/*
 * Holds the nine providers that StoryPagerViewModelFactory reads to build a StoryViewModel. Every
 * field is assigned once in the constructor and never changes.
 */
package app.pager;

import app.action.ActionManagerFactory;
import app.prefs.AppPreferencesFactory;

import preferences.sync.StorytellerModuleFactory;
import preferences.sync.StorytellerRepositoryFactory;

public final class PagerDependencies {
    /**
     * As StoryPagerViewModelFactory uses them, the providers yield, in field order:
     * ClipPrefetchRepository, FileDownloader, LoggingService, WebViewPool,
     * SettingsPreferenceWriter, SettingsPreferenceReader, PreferenceServiceHolder, ActionManager
     * and SettingsRepositoryHolder.
     */
    public final dagger.internal.Provider storyRepositoryProvider;
    public final dagger.internal.Provider sessionProvider;
    public final dagger.internal.Provider cacheProvider;
    public final dagger.internal.Provider playbackProvider;
    public final StorytellerRepositoryFactory themeProvider;
    public final StorytellerModuleFactory pagerProvider;
    public final dagger.internal.Provider eventsProvider;
    public final ActionManagerFactory settingsProvider;
    public final AppPreferencesFactory tokenProvider;

    /**
     * Argument order matches field order. Swapping two raw Provider arguments would still compile,
     * but the factory's casts would then fail at create time.
     */
    public PagerDependencies(
            dagger.internal.Provider storyRepositoryProvider,
            dagger.internal.Provider sessionProvider,
            dagger.internal.Provider cacheProvider,
            dagger.internal.Provider playbackProvider,
            StorytellerRepositoryFactory themeProvider,
            StorytellerModuleFactory pagerProvider,
            dagger.internal.Provider eventsProvider,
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
