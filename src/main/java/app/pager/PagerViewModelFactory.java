/*
 * Factory that builds StoryViewModel2 instances. Six values fixed at construction are combined
 * with four dependencies pulled from the ViewModelDependencies of the injector, which must be a
 * DependencyProvider. create ignores the requested class, returns a StoryViewModel2 every time,
 * and calls get on each provider per call.
 */
package app.pager;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.flow.shared.SharedEvents;
import app.mute.MuteStateCoordinator;
import app.page.loading.Query;
import app.page.loading.StorytellerDataSource;
import scope.ScopeContainer;
import app.storyteller.state.InteractionService;
import com.torsano.domain.entities.OpenedReason;
import com.torsano.domain.entities.PlaybackMode;

import java.util.HashMap;

public final class PagerViewModelFactory implements ViewModelProvider.Factory {

    public final PagerCallbacks injector;
    public final StorytellerDataSource storyRepository;
    public final Query pageRepository;
    public final ScopeContainer resourceLoader;
    public final PlaybackMode playbackMode;
    public final OpenedReason openedReason;
    public final HashMap savedArgs;

    public PagerViewModelFactory(PagerCallbacks pagerCallbacks, StorytellerDataSource storyTellerDataSource, Query pageRepository, ScopeContainer resourceLoader, PlaybackMode playbackMode, OpenedReason openedReason, HashMap map) {
        this.injector = pagerCallbacks;
        this.storyRepository = storyTellerDataSource;
        this.pageRepository = pageRepository;
        this.resourceLoader = resourceLoader;
        this.playbackMode = playbackMode;
        this.openedReason = openedReason;
        this.savedArgs = map;
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public final ViewModel create(Class cls) {
        // Casting the injector means any other PagerCallbacks implementation fails here with
        // ClassCastException.
        DependencyProvider dependencyProvider = (DependencyProvider) this.injector;
        ViewModelDependencies viewModelDependencies = dependencyProvider.dependencies;
        // Field names do not describe what each provider yields: storyProvider gives the
        // InteractionService, pageProvider the SharedEvents, analyticsProvider the
        // MuteStateCoordinator and resourceProvider the AudioFocusController.
        Object obj = viewModelDependencies.storyProvider.get();
        InteractionService interactionService = (InteractionService) obj;
        Object obj2 = viewModelDependencies.pageProvider.get();
        SharedEvents sharedEvents = (SharedEvents) obj2;
        Object obj3 = viewModelDependencies.analyticsProvider.get();
        MuteStateCoordinator muteStateCoordinator = (MuteStateCoordinator) obj3;
        Object obj4 = viewModelDependencies.resourceProvider.get();
        // Order matters: the constructor takes the six fixed values first, then the interaction
        // service, shared events, mute coordinator and audio focus controller.
        return new StoryViewModel2(this.storyRepository,this.pageRepository,this.resourceLoader,this.playbackMode,this.openedReason,this.savedArgs,interactionService,sharedEvents,muteStateCoordinator,(AudioFocusController) obj4);
    }
}
