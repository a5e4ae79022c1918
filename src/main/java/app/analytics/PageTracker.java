package app.analytics;

import app.storyteller.state.InteractionService;

/**
 * The story page's page-view tracker (StoryPageFragment takes one from the global graph). It holds
 * the interaction service that the SDK's trackers report through; no caller asks it for more yet.
 */
public final class PageTracker {
    public final InteractionService interactionService;

    public PageTracker(InteractionService interactionService) {
        this.interactionService = interactionService;
    }
}
