package app.storyteller;

import app.story.state.BraneTraRepository;

/**
 * Holds one repository reference.
 */
public final class BraneTraHolder {
    public final BraneTraRepository flow;
    public BraneTraHolder(BraneTraRepository braneTraRepository) {
        this.flow = braneTraRepository;
    }
}
