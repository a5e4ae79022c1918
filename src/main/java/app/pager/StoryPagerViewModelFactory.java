/*
 * A ViewModelProvider factory that builds a StoryViewModel for one story. It keeps the story id,
 * pager view model, playback mode and scope container passed to it. On create it pulls nine
 * dependencies from the PagerDependencies held by its component and passes them, along with the
 * kept values, into the StoryViewModel constructor. The requested class is ignored, so each call
 * returns a new StoryViewModel.
 */
package app.pager;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.torsano.domain.entities.PlaybackMode;

import app.action.ActionManager;
import app.clips.tv.WebViewPool;
import app.download.FileDownloader;
import app.logging3.LoggingService;
import app.prefs.SettingsRepositoryHolder;
import app.prefs2.PreferenceServiceHolder;

import preferences.sync.SettingsPreferenceReader;
import preferences.sync.SettingsPreferenceWriter;

import scope.ScopeContainer;

import ui.common.ClipPrefetchRepository;

public final class StoryPagerViewModelFactory implements ViewModelProvider.Factory {
    public final PagerStateSource component;
    public final String storyId;
    public final StoryViewModel2 pagerViewModel;
    public final PlaybackMode playbackMode;
    public final ScopeContainer analytics;

    public StoryPagerViewModelFactory(PagerStateSource pagerStateSource, String str, StoryViewModel2 pagerViewModel, PlaybackMode playbackMode, ScopeContainer scopeContainer) {
        this.component = pagerStateSource;
        this.storyId = str;
        this.pagerViewModel = pagerViewModel;
        this.playbackMode = playbackMode;
        this.analytics = scopeContainer;
    }

    @Override
    public final ViewModel create(Class cls) {
        // component must be a PagerStateWrapper, or this cast throws ClassCastException.
        PagerStateWrapper pagerStateWrapper = (PagerStateWrapper) this.component;
        PagerDependencies pagerDependencies = pagerStateWrapper.pagerState;
        // Each provider is asked at create time rather than when the factory is built, so every
        // view model gets whatever the providers return then. A provider that yields another type
        // fails its cast here.
        ClipPrefetchRepository clipPrefetchRepository = (ClipPrefetchRepository) pagerDependencies.storyRepositoryProvider.get();
        FileDownloader fileDownloader = (FileDownloader) pagerDependencies.sessionProvider.get();
        LoggingService loggingService = (LoggingService) pagerDependencies.cacheProvider.get();
        WebViewPool webViewPool = (WebViewPool) pagerDependencies.playbackProvider.get();
        SettingsPreferenceWriter preferenceWriter = (SettingsPreferenceWriter) pagerDependencies.themeProvider.get();
        SettingsPreferenceReader preferenceReader = (SettingsPreferenceReader) pagerDependencies.pagerProvider.get();
        PreferenceServiceHolder preferenceServiceHolder = (PreferenceServiceHolder) pagerDependencies.eventsProvider.get();
        ActionManager actionManager = (ActionManager) pagerDependencies.settingsProvider.get();
        SettingsRepositoryHolder settingsRepositoryHolder = (SettingsRepositoryHolder) pagerDependencies.tokenProvider.get();
        // Argument order must match the StoryViewModel constructor. The four kept values come
        // first, followed by the nine resolved dependencies in PagerDependencies field order.
        return new StoryViewModel(this.storyId, this.pagerViewModel, this.playbackMode, this.analytics, clipPrefetchRepository, fileDownloader, loggingService, webViewPool, preferenceWriter, preferenceReader, preferenceServiceHolder, actionManager, settingsRepositoryHolder);
    }
}
