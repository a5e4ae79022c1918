/*
 * Contract for deciding whether a wrapped action runs now or is dropped.
 */
package app.ui6;

import org.jetbrains.annotations.NotNull;

public interface ActionThrottler {
    void throttle(@NotNull ActionInvoker action);
}
