/*
 * A single suspending read of cached consent that completes with Unit rather than a value.
 */
package privacy;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ConsentCacheReader {
    @Nullable Object readCachedConsent(@NotNull kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
