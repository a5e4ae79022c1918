/*
 * Maps a NotificationsOptInOption to a StateFlow; both are marked NotNull.
 */
package app.notifications.prompt;

import org.jetbrains.annotations.NotNull;

import app.notifications4.NotificationsOptInOption;
import kotlinx.coroutines.flow.StateFlow;

public interface PromptStateSource {
    @NotNull StateFlow stateFor(@NotNull NotificationsOptInOption option);
}
