package activity;

import app.logging3.LoggingService;
import app.page.loading.StoryNavigator;
import app.page.loading.StorytellerDataSource;
import app.stories.pipeline.SettingsRepository;
import preferences.sync.SettingsPreferenceReader;
import preferences.sync.SettingsPreferenceReaderProvider;
import storyteller.player.StorytellerPlayerBase;

/**
 * Builds a StoryAnalyticsTracker from seven providers plus a settings reader provider.
 */
public final class StoryViewModelFactory implements Sv.d_2 {
    public final Sv.d_2 analyticsProvider;
    public final Sv.d_2 cacheProvider;
    public final Sv.d_2 pageProvider;
    public final Sv.d_2 scrollProvider;
    public final Sv.d_2 stateProvider;
    public final Sv.d_2 storyProvider;
    public final Sv.d_2 timerProvider;
    public final SettingsPreferenceReaderProvider tracerProvider;

    public StoryViewModelFactory(Sv.d_2 provider, Sv.d_2 provider2, Sv.d_2 provider3, Sv.d_2 provider4, Sv.d_2 provider5, Sv.d_2 provider6, Sv.d_2 provider7, SettingsPreferenceReaderProvider readerProvider) {
        this.storyProvider = provider;
        this.scrollProvider = provider2;
        this.stateProvider = provider3;
        this.pageProvider = provider4;
        this.analyticsProvider = provider5;
        this.timerProvider = provider6;
        this.cacheProvider = provider7;
        this.tracerProvider = readerProvider;
    }

    @Override
    public final Object get() {
        // Every provider is resolved on each get, so scoping decides whether trackers share
        // instances.
        Object obj = this.storyProvider.get();
        Object obj2 = this.scrollProvider.get();
        Object obj3 = this.stateProvider.get();
        Object obj4 = this.pageProvider.get();
        Object obj5 = this.analyticsProvider.get();
        Object obj6 = this.timerProvider.get();
        // Each tracker gets its own new PlaybackTiming; timing state is never shared between
        // trackers.
        PlaybackTiming playbackTiming = new PlaybackTiming();
        Object obj7 = this.cacheProvider.get();
        Object obj8 = this.tracerProvider.get();
        // The casts tie each provider to a constructor slot; reordering fields or arguments breaks
        // at runtime, not compile time.
        return new StoryAnalyticsTracker((StoryNavigator) obj, (StoryPageState) obj2, (StoryViewState) obj3, (StorytellerDataSource) obj4, (StorytellerPlayerBase) obj5, (LoggingService) obj6, playbackTiming, (SettingsRepository) obj7, (SettingsPreferenceReader) obj8);
    }
}
