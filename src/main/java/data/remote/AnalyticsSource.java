/*
 * Contract with one suspending accessor, analyticsTracker, driven by a Kotlin Continuation, and
 * one direct accessor returning a non-null VerticalVideoConfigModel.
 */
package data.remote;

import kotlin.coroutines.Continuation;
import video.model.VerticalVideoConfigModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AnalyticsSource {
    @Nullable
    Object analyticsTracker(@NotNull Continuation continuation);

    @NotNull
    VerticalVideoConfigModel trackAnalytics();
}
