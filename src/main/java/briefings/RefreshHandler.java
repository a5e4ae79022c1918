/*
 * Contract for running one briefings refresh per trigger in suspend style: the caller passes a
 * continuation that expects a BriefingsLoadResult and gets back a nullable Enum.
 */
package briefings;

import app.briefings.BriefingsLoadResult;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface RefreshHandler {
    /**
     * Performs a refresh for the given trigger.
     */
    @Nullable
    Enum refresh(@NotNull RefreshTrigger trigger, @NotNull Continuation<? super @NotNull BriefingsLoadResult> continuation);
}
