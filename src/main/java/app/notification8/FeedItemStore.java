package app.notification8;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Single suspending write of a list of items; may return the suspended marker.
 */
public interface FeedItemStore {
    @Nullable
    Object store(@NotNull ArrayList arrayList, @NotNull Continuation<? super kotlin.Unit> insertAppConfigurationSuspend);
}
