/*
 * Stateless NavigateEvent subclass whose shared instance callers can emit.
 */
package garretix.viewmodel;

import org.jetbrains.annotations.NotNull;

public final class CloseScreen extends NavigateEvent {
    @NotNull
    public static final CloseScreen instance = new CloseScreen();
}
