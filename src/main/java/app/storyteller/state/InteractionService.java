package app.storyteller.state;

import org.jetbrains.annotations.NotNull;

/**
 * The Storyteller SDK's interaction service: it keeps the user's interaction state (the current
 * session and the user actions and events not yet sent), which the activity trackers and the
 * players read and reset.
 */
public interface InteractionService {

    @NotNull
    InteractionState getState();
}
