/*
 * An ActivityLogger subclass that adds nothing; its constructor hands all three services straight
 * to ActivityLogger.
 */
package activity;

import app.interactions.InteractionsDaemon;
import app.storyteller.state.InteractionService;
import providers.UserService;

/**
 * An ActivityLogger subclass that adds nothing; its constructor hands all three services straight
 * to ActivityLogger.
 */
public final class StoryPlayerSession extends ActivityLogger {
    public StoryPlayerSession(InteractionService interactionService, UserService userService, InteractionsDaemon interactionsDaemon) {
        super(interactionService, userService, interactionsDaemon);
    }
}
