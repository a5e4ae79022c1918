package app.util;

/**
 * Marker type of the category configurations (app.storyteller6.CategoryConfiguration) that the Storyteller
 * component factories are built from. No caller reads a member of it.
 */
public interface CategoryConfigSpec {
}
