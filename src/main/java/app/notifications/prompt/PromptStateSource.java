package app.notifications.prompt;

import org.jetbrains.annotations.NotNull;

import app.notifications4.NotificationsOptInOption;
import flow.StateStream;

/**
 * Supplies a state stream per opt-in option.
 */
public interface PromptStateSource {
    @NotNull StateStream stateFor(@NotNull NotificationsOptInOption option);
}
