/*
 * An ActivityLogger subclass that adds nothing; its constructor passes all three services straight
 * to ActivityLogger.
 */
package activity;

import app.interactions.InteractionsDaemon;
import app.storyteller.state.InteractionService;
import providers.UserService;

public final class StoryCloseSession extends ActivityLogger {
    public StoryCloseSession(InteractionService interactionService, UserService userService, InteractionsDaemon interactionsDaemon) {
        super(interactionService, userService, interactionsDaemon);
    }
}
