/*
 * Dagger provider that builds a BetweenPagesAdsPolicy from a NoOpMarkerThree, a
 * StoryPagerViewModel, a SettingsRepository and a TextState, pulling each one from its provider on
 * every get() call.
 */
package app.ads.usecases;

import app.page.loading.NoOpMarkerThree;
import app.page.loading.StoryPagerViewModel;
import app.page.loading.TextState;
import app.stories.pipeline.SettingsRepository;

@SuppressWarnings({"unused", "RedundantSuppression"})
public final class StoryFeedProvider implements dagger.internal.Provider {

    public final dagger.internal.Provider markerProvider;
    public final dagger.internal.Provider storyPagerViewModelProvider;
    public final dagger.internal.Provider settingsRepositoryProvider;
    public final dagger.internal.Provider textStateProvider;

    // Parameters map by position: the first feeds markerProvider, the second
    // storyPagerViewModelProvider, the third settingsRepositoryProvider and the fourth
    // textStateProvider.
    public StoryFeedProvider(dagger.internal.Provider pluginManagerProvider, dagger.internal.Provider pluginsProvider,
                              dagger.internal.Provider pluginServicesProvider, dagger.internal.Provider webViewConfigProvider) {
        this.markerProvider = pluginManagerProvider;
        this.storyPagerViewModelProvider = pluginsProvider;
        this.settingsRepositoryProvider = pluginServicesProvider;
        this.textStateProvider = webViewConfigProvider;
    }

    @Override
    public final Object get() {
        NoOpMarkerThree noOpMarkerThree = (NoOpMarkerThree)this.markerProvider.get();
        StoryPagerViewModel storyPagerViewModel = (StoryPagerViewModel)this.storyPagerViewModelProvider.get();
        SettingsRepository settingsRepository = (SettingsRepository)this.settingsRepositoryProvider.get();
        TextState textState = (TextState)this.textStateProvider.get();
        // A provider that returns the wrong type throws ClassCastException in the casts above,
        // before the policy is built.
        return new BetweenPagesAdsPolicy(noOpMarkerThree, storyPagerViewModel, settingsRepository, textState);
    }
}
