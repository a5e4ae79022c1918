package app.notification8;

import kotlin.coroutines.Continuation;
import notification.entity.NotificationChannelEntity;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Suspending source of feed data; each method returns either a result or the coroutine suspended
 * marker.
 */
public interface FeedDataSource {
    @NotNull
    Object fetchFeed(@NotNull Continuation<? super List<NotificationChannelEntity>> continuation);

    @Nullable
    Object saveItems(@NotNull ArrayList<NotificationChannelEntity> arrayList, @NotNull Continuation<? super kotlin.Unit> insertAppConfigurationSuspend);
}
