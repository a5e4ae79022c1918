package app.util;

/**
 * Marker type of the clips configurations (app.storyteller6.ClipsConfiguration) that the Storyteller
 * component factories are built from. No caller reads a member of it.
 */
public interface ClipsConfigSpec {
}
