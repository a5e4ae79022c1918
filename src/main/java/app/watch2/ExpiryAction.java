package app.watch2;

import app.appconfiguration.InsertAppConfigurationSuspend;
import app.watch.config.WatchConfigurationEntity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Continuation-style contract: perform and await may both return a suspension marker rather than a
 * value.
 */
public interface ExpiryAction {
    @Nullable
    Object perform(@NotNull WatchConfigurationEntity watchConfigurationEntity, @NotNull InsertAppConfigurationSuspend insertAppConfigurationSuspend);

    @Nullable
    Object await(@NotNull ContinuationImpl continuation);
}
