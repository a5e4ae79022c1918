/*
 * Contract for a config backend: a KeyFlow of config per slot, a suspending fetch that can force a
 * refresh, and a suspending event post.
 */
package data.remote;

import kotlin.coroutines.Continuation;

import app.datastore.KeyFlow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ConfigApi {

    @NotNull
    KeyFlow streamConfig(@NotNull String slot);

    @Nullable
    Object fetchConfig(@NotNull String instancePoolKey, boolean forceRefresh,
                       @NotNull Continuation continuation);

    @Nullable
    Object postEvent(@NotNull String body,
                     @NotNull Continuation continuation);
}
