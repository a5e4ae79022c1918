package app.util;

/**
 * Marker type of the list configurations (app.storyteller6.ListConfiguration) that the clip view model
 * factories are built from. No caller reads a member of it.
 */
public interface ListConfigSpec {
}
