package clip.navigation;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.mute.MuteStateCoordinator;

import app.settings3.ThemeProvider;

import app.storyteller6.AppGraph;
import app.storyteller6.ComponentHolder;

import activity.StoryPlaybackPolicy;

import ads2.AdContextSource;

import app.counter.Counter;
import app.counter.CounterRegistry;

import app.stories.pipeline.SettingsRepository;

import app.util.ClipsComponent;

import app.storyteller.WorkerInjector;

// Creates a ClipListViewModel with its dependencies taken from the component graph
public final class StorytellerViewModelFactory implements ViewModelProvider.Factory {

    public final ClipsComponent component;

    public StorytellerViewModelFactory(ClipsComponent component) {
        this.component = component;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        // The component is cast to ComponentHolder, so any other ClipsComponent fails here with a
        // ClassCastException.
        ComponentHolder holder = (ComponentHolder) component;
        AppGraph graph = holder.graph;
        javax.inject.Provider playbackPolicyProvider = graph.playbackPolicyProvider;
        // The model class is ignored; this factory always builds a ClipListViewModel.
        return new ClipListViewModel(new WorkerInjector(graph.braneTraRepository()),
                (MuteStateCoordinator) graph.muteStateCoordinatorProvider.get(),
                new ThemeProvider((SettingsRepository) graph.settingsRepositoryProvider.get()),
                (AdContextSource) graph.adContextSourceProvider.get(),
                (StoryPlaybackPolicy) playbackPolicyProvider.get(),
                (Counter) graph.counterProvider.get(),
                (CounterRegistry) graph.counterRegistryProvider.get(),
                (StoryPlaybackPolicy) playbackPolicyProvider.get());
    }
}
