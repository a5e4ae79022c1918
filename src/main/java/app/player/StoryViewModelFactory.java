/*
 * Builds a QuizPageViewModel for the view model provider from values captured at construction,
 * plus a player base and a settings repository taken from the providers of the wrapped component's
 * delegate.
 */
package app.player;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import scope.ScopeContainer;
import app.page.loading.StorytellerDataSource;
import app.pager.StoryViewModel;
import app.stories.pipeline.SettingsRepository;
import java.util.HashMap;
import storyteller.player.StorytellerPlayerBase;

public final class StoryViewModelFactory implements ViewModelProvider.Factory {
    public final QuizFactory component;
    public final StorytellerDataSource sessionStore;
    public final ScopeContainer analytics;
    public final HashMap extras;
    public final StoryViewModel authRepository;
    public final String sessionId;
    public final String sourceName;
    public final String storyId;

    /**
     * The three strings are stored in order as storyId, sourceName and sessionId; create then
     * passes sessionId first, so argument order matters when changing either signature.
     */
    public StoryViewModelFactory(QuizFactory quizFactory, StorytellerDataSource storytellerDataSource, StoryViewModel storyViewModel, String str, String str2, String str3, ScopeContainer playerAnalytics, HashMap map) {
        this.component = quizFactory;
        this.sessionStore = storytellerDataSource;
        this.authRepository = storyViewModel;
        this.storyId = str;
        this.sourceName = str2;
        this.sessionId = str3;
        this.analytics = playerAnalytics;
        this.extras = map;
    }

    @Override
    public final ViewModel create(Class cls) {
        PlayerStateHolder playerStateHolder = ((SourceDelegateWrapper) this.component).delegate;
        StorytellerPlayerBase storytellerPlayer = (StorytellerPlayerBase) playerStateHolder.stateProvider.get();
        SettingsRepository storytellerPlayer2 = (SettingsRepository) playerStateHolder.playerProvider.get();
        return new QuizPageViewModel(this.sessionId, this.sessionStore, this.authRepository, this.storyId, this.sourceName, this.analytics, this.extras, storytellerPlayer, storytellerPlayer2);
    }
}
