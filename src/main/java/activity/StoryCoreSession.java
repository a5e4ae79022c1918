/*
 * An ActivityLogger that also carries the StoryAdsListener type; its constructor forwards all
 * three services to ActivityLogger unchanged.
 */
package activity;

import app.interactions.InteractionsDaemon;
import app.storyteller.state.InteractionService;
import providers.UserService;

public final class StoryCoreSession extends ActivityLogger implements StoryAdsListener {
    public StoryCoreSession(InteractionService interactionService, UserService userService, InteractionsDaemon interactionsDaemon) {
        super(interactionService, userService, interactionsDaemon);
    }
}
