/*
 * Dagger provider that assembles a new StoryAnalyticsTracker on every get call. It draws from
 * seven injected providers and adds a PlaybackTiming it makes itself. Providers are read in the
 * order below, and each value is cast to the type of its constructor slot, so a mismatched
 * provider fails with a ClassCastException.
 */
package activity;

import app.logging3.LoggingService;
import app.page.loading.StoryNavigator;
import app.page.loading.StorytellerDataSource;
import app.stories.pipeline.SettingsRepository;
import preferences.sync.SettingsPreferenceReader;
import storyteller.player.StorytellerPlayerBase;

public final class StoryViewModelFactory implements dagger.internal.Provider {
    public final dagger.internal.Provider analyticsProvider;
    public final dagger.internal.Provider cacheProvider;
    public final dagger.internal.Provider pageProvider;
    public final dagger.internal.Provider scrollProvider;
    public final dagger.internal.Provider stateProvider;
    public final dagger.internal.Provider storyProvider;
    public final dagger.internal.Provider timerProvider;
    public final dagger.internal.Provider tracerProvider;

    /**
     * Arguments are stored by position, whatever the field names suggest: the first supplies the
     * StoryNavigator, then the StoryPageState, StoryViewState, StorytellerDataSource,
     * StorytellerPlayerBase, LoggingService and SettingsRepository, and last the
     * SettingsPreferenceReader.
     */
    public StoryViewModelFactory(dagger.internal.Provider provider, dagger.internal.Provider provider2, dagger.internal.Provider provider3, dagger.internal.Provider provider4, dagger.internal.Provider provider5, dagger.internal.Provider provider6, dagger.internal.Provider provider7, dagger.internal.Provider readerProvider) {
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
        Object obj = this.storyProvider.get();
        Object obj2 = this.scrollProvider.get();
        Object obj3 = this.stateProvider.get();
        Object obj4 = this.pageProvider.get();
        Object obj5 = this.analyticsProvider.get();
        Object obj6 = this.timerProvider.get();
        // Made here rather than taken from a provider, so each tracker gets its own timing state.
        PlaybackTiming playbackTiming = new PlaybackTiming();
        Object obj7 = this.cacheProvider.get();
        Object obj8 = this.tracerProvider.get();
        return new StoryAnalyticsTracker((StoryNavigator) obj, (StoryPageState) obj2, (StoryViewState) obj3, (StorytellerDataSource) obj4, (StorytellerPlayerBase) obj5, (LoggingService) obj6, playbackTiming, (SettingsRepository) obj7, (SettingsPreferenceReader) obj8);
    }
}
