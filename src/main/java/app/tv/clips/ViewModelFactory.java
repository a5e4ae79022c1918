package app.tv.clips;

import activity.EventSinkHolder;
import activity.StoryConstants;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.addisplay.AdDisplayChecker;
import app.branetra.ClipSource;
import app.components.ViewModelComponent;
import app.di.RepositoryHolder;
import app.storyteller6.AppGraph;
import app.graph.ViewModelComponentImpl;
import app.player2.ClipOverlayConfig;
import ui.common.ClipPrefetchRepository;
import app.storyteller.BraneTraFlowHolder;
import app.storyteller.BraneTraStore;
import app.storyteller.BraneTraUpdater;
import app.storyteller.ClipIdWriter;
import cues.CueTimeline;
import theme2.ThemeProvider;
import pritefen.ClipPriteFenTracker;

/**
 * Builds a ClipTvViewModel from the component graph; the requested class is ignored.
 */
public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final ViewModelComponent component;

    public ViewModelFactory(ViewModelComponent viewModelComponent) {
        this.component = viewModelComponent;
    }

    @Override
    public final ViewModel create(Class cls) {
        // The cast needs the component to be ViewModelComponentImpl, since the graph, source,
        // label and key are read from it.
        ViewModelComponentImpl componentImpl = (ViewModelComponentImpl) this.component;
        AppGraph appGraph = componentImpl.appGraph;
        ClipPrefetchRepository clipPrefetchRepository = (ClipPrefetchRepository) appGraph.clipPrefetchRepositoryProvider.get();
        // Each helper is given its own braneTraRepository() result.
        ClipIdWriter clipIdWriter = new ClipIdWriter(appGraph.braneTraRepository());
        CueTimeline cueTimeline = new CueTimeline(appGraph.braneTraRepository());
        BraneTraUpdater braneTraUpdater = new BraneTraUpdater(appGraph.braneTraRepository());
        AdDisplayChecker adDisplayChecker = (AdDisplayChecker) appGraph.adDisplayCheckerProvider.get();
        RepositoryHolder repositoryHolder = new RepositoryHolder(adDisplayChecker);
        BraneTraFlowHolder braneTraFlowHolder = new BraneTraFlowHolder(appGraph.braneTraRepository());
        BraneTraStore braneTraStore = new BraneTraStore(appGraph.braneTraRepository());
        ClipOverlayConfig clipOverlayConfig = (ClipOverlayConfig) appGraph.clipOverlayConfigProvider.get();
        ThemeProvider themeProvider = (ThemeProvider) componentImpl.themeProviderProvider.get();
        StoryConstants storyConstants = (StoryConstants) appGraph.storyConstantsProvider.get();
        EventSinkHolder eventSinkHolder = (EventSinkHolder) appGraph.eventSinkHolderProvider.get();
        ClipSource source = componentImpl.source;
        String label = componentImpl.label;
        // The tracker uses the same source and label as the view model, so events match the feed
        // shown.
        ClipPriteFenTracker analyticsTracker = new ClipPriteFenTracker(storyConstants, eventSinkHolder, source, label);
        String key = componentImpl.key;
        return new ClipTvViewModel(key, source, clipPrefetchRepository, clipIdWriter, cueTimeline, braneTraUpdater, repositoryHolder, braneTraFlowHolder, braneTraStore, clipOverlayConfig, themeProvider, analyticsTracker);
    }
}
