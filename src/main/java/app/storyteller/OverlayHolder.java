package app.storyteller;

import app.story.state.BraneTraRepository;

/**
 * Keeps one BraneTraRepository in a final field set once by the constructor.
 */
public final class OverlayHolder {
    public final BraneTraRepository flow;
    public OverlayHolder(BraneTraRepository braneTraRepository) {
        this.flow = braneTraRepository;
    }
}
