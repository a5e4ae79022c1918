package app.page.loading;

import app.ads.usecases.InitialPageKt;
import app.ads.usecases.StoryComparators;
import app.logging3.LoggingService;
import app.mute.MuteStateCoordinator;
import app.story.wiring.PageReadTracker;
import app.story.wiring.QuizAnswerAnalytics;
import app.story.wiring.VoteAnalyticsHolder;
import kotlinx.coroutines.CoroutineScope;
import ui.common.ClipPrefetchRepository;

/**
 * Provider that builds a new StoryPagerViewModel from ten injected providers.
 */
public final class MainProvider implements Sv.d_2 {
    public final Sv.d_2 settingsProvider;
    public final Sv.d_2 sessionProvider;
    public final Sv.d_2 userProvider;
    public final Sv.d_2 storageProvider;
    public final Sv.d_2 eventProvider;
    public final Sv.d_2 clientProvider;
    public final Sv.d_2 handlerProvider;
    public final Sv.d_2 scopeProvider;
    public final Sv.d_2 loggerProvider;
    public final Sv.d_2 timerProvider;

    public MainProvider(Sv.d_2 settingsProvider, Sv.d_2 sessionProvider, Sv.d_2 userProvider, Sv.d_2 storageProvider, Sv.d_2 eventProvider, Sv.d_2 clientProvider, Sv.d_2 handlerProvider, Sv.d_2 scopeProvider, Sv.d_2 loggerProvider, Sv.d_2 timerProvider) {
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

    @Override
    final public Object get() {
        ClipPrefetchRepository clipPrefetchRepository = (ClipPrefetchRepository)this.settingsProvider.get();
        PageReadTracker pageReadTracker = (PageReadTracker)this.sessionProvider.get();
        InitialPageKt initialPage = (InitialPageKt)this.userProvider.get();
        StoryComparators storyComparators = (StoryComparators)this.storageProvider.get();
        VoteAnalyticsHolder voteAnalyticsHolder = (VoteAnalyticsHolder)this.eventProvider.get();
        QuizAnswerAnalytics quizAnswerAnalytics = (QuizAnswerAnalytics)this.clientProvider.get();
        PageStore pageStore = (PageStore)this.handlerProvider.get();
        CoroutineScope coroutineScope = (CoroutineScope)this.scopeProvider.get();
        LoggingService loggingService = (LoggingService)this.loggerProvider.get();
        MuteStateCoordinator muteStateCoordinator = (MuteStateCoordinator)this.timerProvider.get();
        // The argument order must match the StoryPagerViewModel constructor. A new model is built
        // on every call.
        return new StoryPagerViewModel(clipPrefetchRepository, pageReadTracker, initialPage, storyComparators, voteAnalyticsHolder, quizAnswerAnalytics, pageStore, coroutineScope, loggingService, muteStateCoordinator);
    }
}
