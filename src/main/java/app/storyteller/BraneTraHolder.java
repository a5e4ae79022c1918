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

    /**
     * The clip's 1-based position among the viewed clips (the clip cache keeps them in viewing
     * order); 0 when the clip was not viewed.
     */
    public int clipViewedPosition(String clipId) {
        return new java.util.ArrayList<Object>(((app.store.ClipCache) flow.getCache().getStorage()).visibleIds).indexOf(clipId) + 1;
    }
}
