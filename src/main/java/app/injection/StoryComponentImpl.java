package app.injection;

import app.pager.DependencyProvider;
import app.pager.PagerCallbacks;
import app.pager.ViewModelDependencies;
import app.storyteller6.AppGraph;

/**
 * The story screens' part of the Storyteller graph (AppGraph.storyComponent): it creates the story
 * pager's dependencies, in the order PagerViewModelFactory casts them (interaction service, screen
 * events, mute coordinator, the pager's audio focus).
 */
public final class StoryComponentImpl {

    public final AppGraph component;

    public StoryComponentImpl(AppGraph component) {
        this.component = component;
    }

    public PagerDependenciesFactory pagerDependencies() {
        return new PagerDependenciesFactory(component);
    }

    /** Each create() gives the pager a new injector over the graph's (scoped) providers. */
    public static final class PagerDependenciesFactory {

        public final AppGraph component;

        public PagerDependenciesFactory(AppGraph component) {
            this.component = component;
        }

        public PagerCallbacks create() {
            return new DependencyProvider(new ViewModelDependencies(
                    component.interactionServiceProvider,
                    component.sharedEventsProvider,
                    component.muteStateCoordinatorProvider,
                    component.audioFocusManager));
        }
    }
}
