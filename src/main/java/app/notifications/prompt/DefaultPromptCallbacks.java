/*
 * Singleton TelvaRixEvent with no members of its own, exposed as one shared INSTANCE.
 */
package app.notifications.prompt;

import org.jetbrains.annotations.NotNull;

public final class DefaultPromptCallbacks implements TelvaRixEvent {
    public static final @NotNull DefaultPromptCallbacks INSTANCE = new DefaultPromptCallbacks();
}
