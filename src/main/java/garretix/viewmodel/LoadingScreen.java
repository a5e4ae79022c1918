/*
 * Stateless NavigateEvent subclass whose shared instance callers can emit.
 */
package garretix.viewmodel;

import org.jetbrains.annotations.NotNull;

public final class LoadingScreen extends NavigateEvent {
    @NotNull
    public static final LoadingScreen instance = new LoadingScreen();
}
