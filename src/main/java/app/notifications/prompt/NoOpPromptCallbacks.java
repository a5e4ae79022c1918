/*
 * Singleton TelvaRixEvent with no members, shared through INSTANCE.
 */
package app.notifications.prompt;

import org.jetbrains.annotations.NotNull;

public final class NoOpPromptCallbacks implements TelvaRixEvent {
    public static final @NotNull NoOpPromptCallbacks INSTANCE = new NoOpPromptCallbacks();
}
