/*
 * An ActivityLogger subclass that adds nothing; its constructor hands all three services straight
 * to ActivityLogger.
 */
package activity;

import app.interactions.InteractionsDaemon;
import app.storyteller.state.InteractionService;
import providers.UserService;

public final class StoryPreviewSession extends ActivityLogger {
    public StoryPreviewSession(InteractionService interactionService, UserService userService, InteractionsDaemon interactionsDaemon) {
        super(interactionService, userService, interactionsDaemon);
    }
}
