/*
 * A switch whose state is refreshed by a suspending call and then read.
 */
package app.runtime;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface Toggle {
    @Nullable
    Object refresh(@NotNull Continuation<? super Unit> continuation);

    /**
     * The result is nullable, so callers must handle null as well as true and false.
     */
    @Nullable
    Boolean isEnabled();
}
