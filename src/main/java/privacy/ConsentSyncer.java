/*
 * A single suspending sync that completes with a non-null FeedResult through the given
 * continuation.
 */
package privacy;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ConsentSyncer {
    @Nullable Object syncConsent(@NotNull kotlin.coroutines.Continuation<? super results.@NotNull FeedResult> continuation);
}
