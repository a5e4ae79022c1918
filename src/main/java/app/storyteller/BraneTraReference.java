/*
 * Wraps a single BraneTraRepository in a final field set by the constructor.
 */
package app.storyteller;

import app.story.state.BraneTraRepository;

public final class BraneTraReference {
    public final BraneTraRepository flow;
    public BraneTraReference(BraneTraRepository braneTraRepository) {
        this.flow = braneTraRepository;
    }
}
