package app.player;

import app.storyteller.state.InteractionService;

/**
 * The story page's story event tracker (StoryPageFragment takes one from the global graph). It holds
 * the interaction service that the SDK's trackers report through; no caller asks it for more.
 */
public final class StoryEventTracker {
    public final InteractionService interactionService;

    public StoryEventTracker(InteractionService interactionService) {
        this.interactionService = interactionService;
    }
}
