package app.util;

/**
 * Marker type of the themed clip view configurations (app.storyteller6.ThemeConfiguration) that the Storyteller
 * component factories are built from. No caller reads a member of it.
 */
public interface ThemeConfigSpec {
}
