package briefings;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Implementations may suspend, so the result is nullable and the continuation carries the resumed
 * state.
 */
public interface RefreshHandler {
    /**
     * Performs a refresh for the given trigger.
     */
    @Nullable
    Enum refresh(@NotNull RefreshTrigger trigger, @NotNull ContinuationImpl continuation);
}
