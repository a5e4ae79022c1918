package app.storyteller;

import android.view.View;

import app.story.state.BraneTraRepository;

/**
 * Stores one of two kinds of object in a single field: the repository as given, or the view's
 * overlay.
 */
public final class OverlayWrapper {
    public final Object overlay;
    public OverlayWrapper(BraneTraRepository braneTraRepository) {
        this.overlay = braneTraRepository;
    }
    public OverlayWrapper(View view) {
        this.overlay = view.getOverlay();
    }
}
