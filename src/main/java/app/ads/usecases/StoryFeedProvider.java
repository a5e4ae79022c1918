package app.ads.usecases;

import app.page.loading.NoOpMarkerThree;
import app.page.loading.StoryPagerViewModel;
import app.page.loading.TextState;
import app.stories.pipeline.SettingsRepository;

@SuppressWarnings({"unused", "RedundantSuppression"})
public final class StoryFeedProvider implements Sv.d_2 {

    public final Sv.d_2 markerProvider;
    public final Sv.d_2 storyPagerViewModelProvider;
    public final Sv.d_2 settingsRepositoryProvider;
    public final Sv.d_2 textStateProvider;

    // Constructor parameter names differ from the fields; arguments are stored by position, so
    // keep the order.
    public StoryFeedProvider(Sv.d_2 pluginManagerProvider, Sv.d_2 pluginsProvider,
                              Sv.d_2 pluginServicesProvider, Sv.d_2 webViewConfigProvider) {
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
        return new BetweenPagesAdsPolicy(noOpMarkerThree, storyPagerViewModel, settingsRepository, textState);
    }
}
