/*
 * A single suspending fetch that completes with a non-null String through the continuation.
 */
package privacy;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ConsentFetcher {
    @Nullable Object fetchConsent(@NotNull kotlin.coroutines.Continuation<? super @NotNull String> continuation);
}
