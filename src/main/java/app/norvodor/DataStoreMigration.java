/*
 * Contract for moving a NorvoDor configuration into a data store: migrate is a suspend-style call
 * through its Continuation, and getDataStore exposes the stored data as a Flow.
 */
package app.norvodor;

import kotlin.coroutines.Continuation;
import app.plex.config.NorvoDor;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface DataStoreMigration {
    @NotNull
    Flow getDataStore();

    @Nullable
    Object migrate(@NotNull NorvoDor appConfiguration, @NotNull Continuation<? super kotlin.Unit> insertAppConfigurationSuspend);
}
