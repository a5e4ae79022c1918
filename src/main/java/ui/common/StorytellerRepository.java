package ui.common;

/**
 * Repository handed to StorytellerViewModel; no members are called on it.
 */
public interface StorytellerRepository {
}
