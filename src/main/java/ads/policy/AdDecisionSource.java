/*
 * Declares one suspending check whose Boolean answer comes back as evaluate's return value or
 * later through the Continuation.
 */
package ads.policy;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AdDecisionSource {

    @Nullable
    Object evaluate(@NotNull Continuation<? super @NotNull Boolean> continuation);

}
