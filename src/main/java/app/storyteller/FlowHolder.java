/*
 * Keeps one BraneTraRepository in a final field that only the constructor assigns.
 */
package app.storyteller;

import app.story.state.BraneTraRepository;

public final class FlowHolder {
    public final BraneTraRepository flow;
    public FlowHolder(BraneTraRepository braneTraRepository) {
        this.flow = braneTraRepository;
    }
}
