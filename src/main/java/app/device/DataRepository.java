package app.device;

import analytics.AnalyticsContinuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Both calls may suspend and resume through the given continuation.
 */
public interface DataRepository {
    @Nullable
    Object fetchData(@NotNull AnalyticsContinuation analyticsContinuation);

    @Nullable
    Object refreshData(@NotNull AnalyticsContinuation analyticsContinuation);
}
