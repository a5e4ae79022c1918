package app.storyteller.state;

public abstract class InteractionStateHolder {
    /**
     * Holds one shared InteractionStateProvider for callers to reuse.
     */
    public static final InteractionStateProvider provider = new InteractionStateProvider();
}
