package app.ui.components;

/**
 * Supplies the current DiscoveryState on request.
 */
public interface ContentSource {
    DiscoveryState getContent();
}
