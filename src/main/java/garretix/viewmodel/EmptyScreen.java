/*
 * Stateless NavigateEvent subclass whose shared instance callers can emit.
 */
package garretix.viewmodel;

import org.jetbrains.annotations.NotNull;

public final class EmptyScreen extends NavigateEvent {
    @NotNull
    public static final EmptyScreen instance = new EmptyScreen();
}
