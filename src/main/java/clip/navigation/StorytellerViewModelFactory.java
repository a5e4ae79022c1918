/*
 * Each call to create pulls every dependency from an AppGraph provider at that moment and passes
 * them positionally to the ClipListViewModel constructor, so the order here must follow that
 * constructor.
 */
package clip.navigation;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.mute.MuteStateCoordinator;

import app.settings3.ThemeProvider;

import app.storyteller6.AppGraph;

import activity.StoryPlaybackPolicy;

import ads2.AdContextSource;

import app.counter.Counter;
import app.counter.CounterRegistry;

import app.stories.pipeline.SettingsRepository;

import activity.AdEventTracker;
import activity.StorytellerClipEventLogger;

// Creates a ClipListViewModel with its dependencies taken from the component graph
public final class StorytellerViewModelFactory implements ViewModelProvider.Factory {

    public final AppGraph component;

    public StorytellerViewModelFactory(AppGraph component) {
        this.component = component;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        AppGraph graph = component;
        // Each get() result is cast to its parameter type: storyConstantsProvider must supply a
        // StorytellerClipEventLogger and storyPlaybackPolicyProvider an AdEventTracker, or
        // creation throws ClassCastException. A new ThemeProvider wraps the settings repository on
        // every call.
        return new ClipListViewModel(graph.braneTraRepository(),
                (MuteStateCoordinator) graph.muteStateCoordinatorProvider.get(),
                new ThemeProvider((SettingsRepository) graph.settingsRepositoryProvider.get()),
                (AdContextSource) graph.adContextSourceProvider.get(),
                (StorytellerClipEventLogger) graph.storyConstantsProvider.get(),
                (Counter) graph.counterProvider.get(),
                (CounterRegistry) graph.counterRegistryProvider.get(),
                (AdEventTracker) graph.storyPlaybackPolicyProvider.get());
    }
}
