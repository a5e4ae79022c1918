package app.util;

/**
 * Marker type of the reader configurations (app.storyteller6.ReaderConfiguration) that the Storyteller
 * component factories are built from. No caller reads a member of it.
 */
public interface ReaderConfigSpec {
}
