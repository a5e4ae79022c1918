package data.remote;

import app.content.mainactivity.AppToBackgroundAction;
import app.datastore.KeyFlow;
import app.domain.session.OnAppToForegroundContinuation;
import app.domain.session.SetLatestSessionSheetContinuation;
import app.onboarding2.IsFirstSplashUseCaseContinuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * History access. Each suspending method expects its own continuation type, so the methods cannot
 * share a caller.
 */
public interface HistoryRepository {
    @Nullable
    Object deleteHistory(@NotNull OnAppToForegroundContinuation continuation);

    @NotNull
    KeyFlow historyCountFlow();

    @NotNull
    KeyFlow historyFlow();

    @Nullable
    Object insertHistory(@NotNull IsFirstSplashUseCaseContinuation continuation);

    /**
     * Pages are chosen by a time value.
     */
    @Nullable
    Object loadHistoryPage(long time, @NotNull AppToBackgroundAction continuation);

    @NotNull
    KeyFlow recentHistoryFlow();

    /**
     * The count limits how many history entries are trimmed or kept.
     */
    @Nullable
    Object trimHistory(int count, @NotNull SetLatestSessionSheetContinuation continuation);
}
