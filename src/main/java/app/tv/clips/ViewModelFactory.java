/*
 * Builds the ClipTvViewModel for the TV clip screen from a dependency graph. create casts its
 * component to ReaderConfiguration and pulls shared objects from AppGraph providers. It wraps
 * several new helpers around braneTraRepository results and sets up an analytics tracker from the
 * clip source and id. The requested class is ignored, so every call returns a new ClipTvViewModel.
 */
package app.tv.clips;

import activity.EventSinkHolder;
import activity.StoryConstants;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.stories.pipeline.SettingsRepository;
import app.branetra.ClipKey;
import app.util.ReaderConfigSpec;
import app.di.RepositoryHolder;
import app.storyteller6.AppGraph;
import app.storyteller6.ReaderConfiguration;
import app.player2.ClipOverlayConfig;
import ui.common.ClipPrefetchRepository;
import app.storyteller.FlowHolder;
import app.storyteller.BraneTraStore;
import app.storyteller.NotificationConfigurationWorkerMembersInjector;
import app.storyteller.ClipIdWriter;
import cues.CueTimeline;
import theme2.ThemeProvider;
import pritefen.ClipPriteFenTracker;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    /**
     * This must be a ReaderConfiguration at runtime, or create fails with ClassCastException.
     */
    public final ReaderConfigSpec component;

    public ViewModelFactory(ReaderConfigSpec viewModelComponent) {
        this.component = viewModelComponent;
    }

    @Override
    public final ViewModel create(Class cls) {
        ReaderConfiguration componentImpl = (ReaderConfiguration) this.component;
        AppGraph appGraph = componentImpl.component;
        // Provider results come from the graph, and whether they are shared or new on each call
        // depends on how those providers are scoped.
        ClipPrefetchRepository clipPrefetchRepository = (ClipPrefetchRepository) appGraph.loadingManagerProvider.get();
        // Each helper is given its own braneTraRepository() result.
        ClipIdWriter clipIdWriter = new ClipIdWriter(appGraph.braneTraRepository());
        CueTimeline cueTimeline = new CueTimeline(appGraph.braneTraRepository());
        NotificationConfigurationWorkerMembersInjector braneTraUpdater = new NotificationConfigurationWorkerMembersInjector(appGraph.braneTraRepository());
        // The settings repository reaches the view model only through the RepositoryHolder
        // wrapper.
        SettingsRepository adDisplayChecker = (SettingsRepository) appGraph.settingsRepositoryProvider.get();
        RepositoryHolder repositoryHolder = new RepositoryHolder(adDisplayChecker);
        FlowHolder braneTraFlowHolder = new FlowHolder(appGraph.braneTraRepository());
        BraneTraStore braneTraStore = new BraneTraStore(appGraph.braneTraRepository());
        ClipOverlayConfig clipOverlayConfig = (ClipOverlayConfig) appGraph.clipOverlayConfigProvider.get();
        // The theme comes from the component's own provider, not from AppGraph.
        ThemeProvider themeProvider = (ThemeProvider) componentImpl.defaultProvider.get();
        StoryConstants storyConstants = (StoryConstants) appGraph.storyConstantsProvider.get();
        EventSinkHolder eventSinkHolder = (EventSinkHolder) appGraph.eventSinkHolderProvider.get();
        ClipKey source = componentImpl.source;
        String label = componentImpl.clipId;
        // The tracker is built with the same ClipKey source that the view model gets, plus the
        // component's clipId and the graph's StoryConstants and EventSinkHolder.
        ClipPriteFenTracker analyticsTracker = new ClipPriteFenTracker(storyConstants, eventSinkHolder, source, label);
        // The TV clip screen opens on a clip list's tap (StorytellerClipsEntryPointViewModel.openStory).
        analyticsTracker.initialOpenedReason = com.torsano.domain.entities.OpenedReason.CLIP_LIST_TAPPED;
        String key = componentImpl.key;
        // The argument order must match the ClipTvViewModel constructor: key, then source, then
        // the helpers and providers in the order they were made above.
        return new ClipTvViewModel(key, source, clipPrefetchRepository, clipIdWriter, cueTimeline, braneTraUpdater, repositoryHolder, braneTraFlowHolder, braneTraStore, clipOverlayConfig, themeProvider, analyticsTracker);
    }
}
