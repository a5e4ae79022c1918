package app.notification8;

import kotlin.coroutines.Continuation;
import app.notifications3.GetChannelEntityContinuation;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Suspending source of feed data; each method returns either a result or the coroutine suspended
 * marker.
 */
public interface FeedDataSource {
    @Nullable
    Object fetchFeed(@NotNull GetChannelEntityContinuation getChannelEntityContinuation);

    @Nullable
    Object saveItems(@NotNull ArrayList arrayList, @NotNull Continuation<? super kotlin.Unit> insertAppConfigurationSuspend);
}
