/*
 * Stateless NavigateEvent subclass whose shared instance callers can emit.
 */
package garretix.viewmodel;

import org.jetbrains.annotations.NotNull;

public final class RetryScreen extends NavigateEvent {
    @NotNull
    public static final RetryScreen instance = new RetryScreen();
}
