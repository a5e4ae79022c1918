package app.analytics;

import androidx.fragment.app.Fragment;

import app.storyteller.state.InteractionService;

/**
 * Page-view tracker of a story screen. StoryFragment creates one for itself; the story page takes
 * one from the global graph, which hands it the interaction service that the SDK's trackers report
 * through. Nothing calls on it, so it only keeps what it is given.
 */
public final class PageTracker {
    public final Fragment fragment;
    public final InteractionService interactionService;

    public PageTracker(Fragment fragment) {
        this.fragment = fragment;
        this.interactionService = null;
    }

    public PageTracker(InteractionService interactionService) {
        this.fragment = null;
        this.interactionService = interactionService;
    }
}
