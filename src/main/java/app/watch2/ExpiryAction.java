/*
 * Declares two suspend operations in continuation-passing form: perform takes a
 * WatchConfigurationEntity and completes with Unit, and await completes with an entity. Each
 * returns its result, or the coroutine suspension marker if it suspends.
 */
package app.watch2;

import kotlin.coroutines.Continuation;
import app.watch.config.WatchConfigurationEntity;


import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ExpiryAction {
    @Nullable
    Object perform(@NotNull WatchConfigurationEntity watchConfigurationEntity, @NotNull Continuation<? super kotlin.Unit> insertAppConfigurationSuspend);

    @Nullable
    Object await(@NotNull Continuation<? super WatchConfigurationEntity> continuation);
}
