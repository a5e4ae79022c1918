/*
 * Dagger provider that builds a StoryPagerViewModel from ten injected providers. Each get call
 * reads every provider once, casts the value to the view model's parameter type and passes the
 * values in order. The casts, not the field names, show what each provider yields. Whether
 * instances are shared depends on how each provider is scoped.
 */
package app.page.loading;

import app.ads.usecases.GetInitialPageUseCase;
import app.ads.usecases.StoryComparators;
import app.logging3.LoggingService;
import app.mute.MuteStateCoordinator;
import app.story.wiring.PageReadTracker;
import app.story.wiring.QuizAnswerAnalytics;
import app.story.wiring.VoteAnalyticsHolder;
import kotlinx.coroutines.CoroutineScope;
import ui.common.ClipPrefetchRepository;

public final class MainProvider implements dagger.internal.Provider {
    /**
     * Yields the ClipPrefetchRepository.
     */
    public final dagger.internal.Provider settingsProvider;
    /**
     * Yields the PageReadTracker.
     */
    public final dagger.internal.Provider sessionProvider;
    /**
     * Yields the GetInitialPageUseCase.
     */
    public final dagger.internal.Provider userProvider;
    /**
     * Yields the StoryComparators.
     */
    public final dagger.internal.Provider storageProvider;
    /**
     * Yields the VoteAnalyticsHolder.
     */
    public final dagger.internal.Provider eventProvider;
    /**
     * Yields the QuizAnswerAnalytics.
     */
    public final dagger.internal.Provider clientProvider;
    /**
     * Yields the PageStore.
     */
    public final dagger.internal.Provider handlerProvider;
    /**
     * Yields the CoroutineScope handed to the view model.
     */
    public final dagger.internal.Provider scopeProvider;
    /**
     * Yields the LoggingService.
     */
    public final dagger.internal.Provider loggerProvider;
    /**
     * Yields the MuteStateCoordinator.
     */
    public final dagger.internal.Provider timerProvider;

    public MainProvider(dagger.internal.Provider settingsProvider, dagger.internal.Provider sessionProvider, dagger.internal.Provider userProvider, dagger.internal.Provider storageProvider, dagger.internal.Provider eventProvider, dagger.internal.Provider clientProvider, dagger.internal.Provider handlerProvider, dagger.internal.Provider scopeProvider, dagger.internal.Provider loggerProvider, dagger.internal.Provider timerProvider) {
        this.settingsProvider = settingsProvider;
        this.sessionProvider = sessionProvider;
        this.userProvider = userProvider;
        this.storageProvider = storageProvider;
        this.eventProvider = eventProvider;
        this.clientProvider = clientProvider;
        this.handlerProvider = handlerProvider;
        this.scopeProvider = scopeProvider;
        this.loggerProvider = loggerProvider;
        this.timerProvider = timerProvider;
    }

    /**
     * If any provider returns a value of the wrong type, the cast throws ClassCastException before
     * the view model is constructed.
     */
    @Override
    final public Object get() {
        ClipPrefetchRepository clipPrefetchRepository = (ClipPrefetchRepository)this.settingsProvider.get();
        PageReadTracker pageReadTracker = (PageReadTracker)this.sessionProvider.get();
        GetInitialPageUseCase initialPage = (GetInitialPageUseCase)this.userProvider.get();
        StoryComparators storyComparators = (StoryComparators)this.storageProvider.get();
        VoteAnalyticsHolder voteAnalyticsHolder = (VoteAnalyticsHolder)this.eventProvider.get();
        QuizAnswerAnalytics quizAnswerAnalytics = (QuizAnswerAnalytics)this.clientProvider.get();
        PageStore pageStore = (PageStore)this.handlerProvider.get();
        CoroutineScope coroutineScope = (CoroutineScope)this.scopeProvider.get();
        LoggingService loggingService = (LoggingService)this.loggerProvider.get();
        MuteStateCoordinator muteStateCoordinator = (MuteStateCoordinator)this.timerProvider.get();
        // Arguments follow the order in which the providers were read; keep both in step when
        // changing dependencies.
        return new StoryPagerViewModel(clipPrefetchRepository, pageReadTracker, initialPage, storyComparators, voteAnalyticsHolder, quizAnswerAnalytics, pageStore, coroutineScope, loggingService, muteStateCoordinator);
    }
}
