package onboarding;

import androidx.annotation.NonNull;

import java.util.HashMap;

import app.flow.shared.SharedEvents;
import app.page.loading.StorytellerDataSource;
import onboarding2.OnboardingViewModel;
import providers.PreferencesHolder;
import scope.ScopeContainer;
import storyteller.player.StorytellerPlayerBase;

/**
 * Builds the onboarding screen's view model: the SDK-wide pieces (screen events, the stories
 * player, the preferences) come from the global graph, the screen's own story, data source, scope
 * graph and analytics extras from {@link #create}.
 */
public final class OnboardingViewModelFactory {
    private final dagger.internal.Provider<SharedEvents> screenEventsProvider;
    private final dagger.internal.Provider<StorytellerPlayerBase> playerProvider;
    private final dagger.internal.Provider<PreferencesHolder> prefsServiceProvider;

    public OnboardingViewModelFactory(
            dagger.internal.Provider<SharedEvents> screenEventsProvider,
            dagger.internal.Provider<StorytellerPlayerBase> playerProvider,
            dagger.internal.Provider<PreferencesHolder> prefsServiceProvider) {
        this.screenEventsProvider = screenEventsProvider;
        this.playerProvider = playerProvider;
        this.prefsServiceProvider = prefsServiceProvider;
    }

    @NonNull
    public OnboardingViewModel create(
            String storyId,
            StorytellerDataSource dataSource,
            ScopeContainer scopeContainer,
            HashMap<String, Object> extras) {
        return new OnboardingViewModel(storyId, dataSource, scopeContainer, extras,
                screenEventsProvider.get(), playerProvider.get(), prefsServiceProvider.get());
    }
}
