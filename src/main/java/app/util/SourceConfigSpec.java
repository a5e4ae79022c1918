package app.util;

/**
 * Marker type of the source configurations (app.storyteller6.SourceConfiguration) that the Storyteller
 * component factories are built from. No caller reads a member of it.
 */
public interface SourceConfigSpec {
}
