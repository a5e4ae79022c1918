/*
 * Contract for a source that exposes its state as a Flow and handles a ConfigurationEntity in a
 * suspend call that completes with Unit.
 */
package core.contract;

import kotlin.coroutines.Continuation;
import app.config2.ConfigurationEntity;
import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface StateProvider {
    @NotNull
    Flow getState();

    @Nullable
    Object handle(
        @NotNull ConfigurationEntity configurationEntity,
        @NotNull Continuation<? super kotlin.Unit> insertAppConfiguration);
}
